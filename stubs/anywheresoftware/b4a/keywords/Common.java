// Stand-in for B4A's keywords (Common): constants, sizes, Sender, bitmaps, activities, message boxes and the File object.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static class Colors {
		public static final int White = 0xFFFFFFFF, Black = 0xFF000000, Blue = 0xFF0000FF;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, LEFT = android.view.Gravity.LEFT;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(dir, fileName);
		return bitmap;
	}

	public static void StartActivity(BA ba, Object activity) {
		// Only an Intent is accepted here; B4A's StartActivity also takes an activity module or
		// its name.
		ba.context.startActivity((Intent) activity);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Shows the dialog and returns at once; B4A's Msgbox is modal and returns only after the
		// user closes it.
		new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static boolean SubExists(BA ba, Object module, String sub) {
		return findSub(module, sub) != null;
	}

	public static Object CallSubNew3(BA ba, Object module, String sub, Object argument1, Object argument2) throws Exception {
		return findSub(module, sub).invoke(null, argument1, argument2);
	}

	private static Method findSub(Object module, String sub) {
		for (Method m : ((Class<?>) module).getMethods())
			if (m.getName().equals("_" + sub.toLowerCase(BA.cul)))
				return m;
		return null;
	}

	public static class LayoutValues {
		final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / (160 * metrics.density);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		}

		public static List ReadList(String dir, String fileName) throws java.io.IOException {
			List list = new List();
			list.Initialize();
			try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(OpenInput(dir, fileName)))) {
				for (String line; (line = reader.readLine()) != null;)
					list.Add(line);
			}
			return list;
		}

		public static List ListFiles(String dir) {
			List list = new List();
			list.Initialize();
			String[] names = new java.io.File(dir).list();
			for (String name : names == null ? new String[0] : names)
				list.Add(name);
			return list;
		}

		public static boolean IsDirectory(String dir, String fileName) {
			return new java.io.File(dir, fileName).isDirectory();
		}
	}
}
