// Stand-in for B4A's designer layouts. assets/<name>.bal is this replacement's own plain format, one view a line:
// "Type name left top width height [text]" in dip, Type one of Panel, Button, Label, ImageView (its text names an asset image).
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / Common.Density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, PanelWrapper parent) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		Class<?> module = Class.forName(ba.className);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Common.File.OpenInput(Common.File.getDirAssets(), name + ".bal")))) {
			for (String line; (line = reader.readLine()) != null;) {
				String[] p = line.trim().split("\\s+", 7);
				if (p.length < 6)
					continue;
				ViewWrapper<View> w;
				View v;
				switch (p[0]) {
					case "Panel": w = cast(new PanelWrapper()); v = new BALayout(ba.context); break;
					case "Button": w = cast(new ButtonWrapper()); v = new Button(ba.context); break;
					case "Label": w = cast(new LabelWrapper()); v = new TextView(ba.context); break;
					default: w = new ConcreteViewWrapper(); v = new ImageView(ba.context);
				}
				w.innerInitialize(ba, p[1], v);
				if (p.length > 6 && v instanceof TextView)
					((TextView) v).setText(p[6]);
				else if (p.length > 6)
					((ImageView) v).setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), p[6]).getObject());
				parent.AddView(v, Common.DipToCurrent(Integer.parseInt(p[2])), Common.DipToCurrent(Integer.parseInt(p[3])),
						Common.DipToCurrent(Integer.parseInt(p[4])), Common.DipToCurrent(Integer.parseInt(p[5])));
				try {
					Field f = module.getField("_" + p[1].toLowerCase(BA.cul));
					cast(f.get(ba.activity)).setObject(v);
				} catch (NoSuchFieldException e) {
					// a view that the module does not declare
				}
				views.put(p[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(w));
			}
		}
		width = parent.getWidth() > 0 ? parent.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
		height = parent.getHeight() > 0 ? parent.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
		Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static ViewWrapper<View> cast(Object wrapper) {
		return (ViewWrapper<View>) wrapper;
	}
}
