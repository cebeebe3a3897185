/*
 * Positions the splash image horizontally from the layout width and density scale, without scaling
 * the other views.
 */
package invoke.vpn.settings.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// set xRatio
String _xratio = BA.NumberToString(((double)(width))*1 - 30d*scale);
String _yratio = BA.NumberToString(((double)(height))*1 - 160d*scale);

// Centres the image in the width left after subtracting 30*scale; for example width 720, scale 2
// and image width 200 give xratio 660 and left 330-100=230.
views.get("imageview1").vw.setLeft((int)((Double.parseDouble(_xratio))/(double)2-(views.get("imageview1").vw.getWidth())/2));

}
}
