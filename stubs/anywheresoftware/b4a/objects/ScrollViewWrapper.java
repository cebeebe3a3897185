// Stand-in for B4A's ScrollView: a vertical ScrollView around a panel of the given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int height) {
		innerInitialize(ba, "", new ScrollView(ba.context));
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
