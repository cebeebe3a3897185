// Stand-in for B4A's HorizontalScrollView: a HorizontalScrollView around a panel of the given width.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int width, String eventName) {
		innerInitialize(ba, eventName, new HorizontalScrollView(ba.context));
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
