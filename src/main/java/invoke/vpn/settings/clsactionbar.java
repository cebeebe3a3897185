/*
 * Builds a horizontal bar panel inside a parent panel and fills it with label buttons set side by
 * side from the left. _initialize must run before anything else: it stores the BA, the icon and
 * fill flags, the bar height and the callback module, and adds the bar at 0,0 of the parent.
 * _addbutton adds a square label, and _setitemtext then sizes that label to its text and sets
 * every item's left edge again. Clicks and long clicks go through _raise, which calls the named
 * sub of the callback module with this bar and the tapped item.
 */
package invoke.vpn.settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class clsactionbar {
public BA ba;
public PanelWrapper _pnlbar = null;
public boolean _showicons = false;
public boolean _fillparent = false;
public int _barheight = 0;
public Object _module = null;
public String  _initialize(BA _ba,PanelWrapper _parent,boolean _icons,boolean _fill,int _height,Object _callback) throws Exception{
ba = _ba;
_showicons = _icons;
_fillparent = _fill;
_barheight = _height;
_module = _callback;
_pnlbar = new PanelWrapper();
_pnlbar.Initialize(ba,"");
// With fill the width is -1, B4A's fill-parent value. Otherwise the parent's width at this moment
// is copied, so a later change of the parent's width is not followed.
_parent.AddView((android.view.View)(_pnlbar.getObject()),(int) (0),(int) (0),_fillparent ? -1 : _parent.getWidth(),_barheight);
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _drawable) throws Exception{
_pnlbar.setBackground(_drawable);
return "";
}
public ConcreteViewWrapper  _addbutton(android.graphics.Bitmap _icon,String _text,byte _id,short _flags,String _clicksub,String _longclicksub) throws Exception{
final LabelWrapper _lbl = new LabelWrapper();
final ConcreteViewWrapper _item = new ConcreteViewWrapper();
_lbl.Initialize(ba,"");
// The id is stored as a boxed Byte, so a callback that reads the tag back gets a Byte.
_lbl.setTag((Object)(_id));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// With icons turned off, or with a null bitmap, the label shows text only.
if (_showicons && _icon != null) {
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(_icon);
// The icon is a square 70% of the bar height, cut down to an int. For example, a 48 px bar gives
// 33 px, since 48*0.7 = 33.6.
_bd.getObject().setBounds(0,0,(int) (_barheight*0.7),(int) (_barheight*0.7));
((android.widget.TextView)_lbl.getObject()).setCompoundDrawables(_bd.getObject(),null,null,null);
};
_item.setObject((android.view.View)(_lbl.getObject()));
_lbl.getObject().setOnClickListener(v -> _raise(_clicksub,_item));
// Both listeners report _raise's result. A long click therefore counts as handled only when the
// callback module has that sub, and an empty sub name finds no sub.
_lbl.getObject().setOnLongClickListener(v -> _raise(_longclicksub,_item));
// The label starts as a bar-height square at 0,0. Its real width and position are set by the
// _setitemtext call below.
_pnlbar.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_barheight,_barheight);
_setitemtext(_item,_text,anywheresoftware.b4a.keywords.Common.Colors.White,14);
return _item;
}
public String  _setitemtext(ConcreteViewWrapper _item,String _text,int _color,int _size) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.setObject((android.widget.TextView)(_item.getObject()));
_lbl.setText(_text);
_lbl.setTextColor(_color);
_lbl.setTextSize((float) (_size));
// A spec of 0 is UNSPECIFIED mode, so the label measures to the natural width of its new text.
_lbl.getObject().measure(0,0);
_item.setWidth(_lbl.getObject().getMeasuredWidth());
int _left = 0;
// Every child of the bar is placed again, in view order, so changing one item's text shifts all
// later items. For example, widths 40 and 60 put the items at 0 and 40, and a third item would go
// at 100.
for (int _i = 0;_i < _pnlbar.getNumberOfViews();_i++) {
_pnlbar.GetView(_i).setLeft(_left);
_left = _left + _pnlbar.GetView(_i).getWidth();
}
return "";
}
public PanelWrapper  _getpanel() throws Exception{
return _pnlbar;
}
private boolean _raise(String _sub,ConcreteViewWrapper _item) {
try {
// When the module lacks the sub, nothing runs and false is returned. An exception thrown by the
// sub is wrapped in a RuntimeException and thrown again.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_module,_sub)) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_module,_sub,this,_item);
return true;
}
} catch (Exception e) {
throw new RuntimeException(e);
}
return false;
}
}
