/*
 * Runs main once with native graphics, as a manual check rather than an assertion. It prints the
 * decor view tree, giving each view's class, its text if it has any, its enabled state, its
 * position in the window and its size. It then draws the decor view into a bitmap and writes it to
 * target/screen.png.
 */
package invoke.vpn.settings;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** The start: launches main as the phone would, prints the screen's views and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		// Robolectric's log is sent to standard output, so the app's B4A log lines appear among
		// the printed views.
		ShadowLog.stream = System.out;
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// One second of posted main-looper work, such as the ad events, runs before the tree is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		print(root, "");
		// createBitmap throws when either side is 0, so the decor view must be laid out by now.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bitmap));
		// The path is relative to the working directory. If the target folder is missing,
		// FileOutputStream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screen.png");
	}

	private static void print(View v, String indent) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		System.out.println(indent + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
				+ " enabled=" + v.isEnabled() + " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight());
		// The walk is depth-first, in child order, and indents each level by two more spaces.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
