// Stand-in for B4A's ViewWrapper: the members every view type shares; a view initialised with an event name raises <name>_click.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void innerInitialize(BA ba, String eventName, T view) {
		setObject(view);
		view.setId(++lastId);
		if (eventName.length() > 0)
			view.setOnClickListener(v -> ba.raiseEvent(v, eventName.toLowerCase(BA.cul) + "_click"));
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			getObject().setLayoutParams(lp = new BALayout.LayoutParams(0, 0, 0, 0));
		return lp;
	}

	public int getLeft() {
		return ((BALayout.LayoutParams) params()).left;
	}

	public void setLeft(int left) {
		((BALayout.LayoutParams) params()).left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return ((BALayout.LayoutParams) params()).top;
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) params()).top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
