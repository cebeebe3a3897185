/*
 * Tests main's public subs, which other modules call on the running activity: the splash dialog,
 * the table calls and the tiled background. Each test launches main first. The splash test answers
 * its dialog with a posted runnable before calling the sub, because the sub returns only once that
 * dialog closes.
 */
package invoke.vpn.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** main's public subs that another module calls on the running activity. */
@RunWith(RobolectricTestRunner.class)
public class PublicSubsTest {
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void splashDialogShowsTheSplashLayout() throws Exception {
		main activity = MainTest.launch().get();
		boolean[] showing = new boolean[1];
		new Handler(Looper.getMainLooper()).post(() -> {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// The check uses identity, so the label found in the dialog must be the very object
			// held in _splashlabel.
			showing[0] = dialog.isShowing() && MainTest.find(dialog.getWindow().getDecorView(), "VPN Settings") == activity._splashlabel.getObject();
			dialog.onBackPressed();
		});
		main._showsplashdialog();
		assertTrue(showing[0]);
		// Closing with back must leave the neutral result.
		assertEquals(DialogInterface.BUTTON_NEUTRAL, main._dialogresult);
		ViewGroup content = (ViewGroup) ((View) activity._splashlabel.getObject()).getParent();
		ConcreteViewWrapper imageview1 = new ConcreteViewWrapper();
		imageview1.setObject(content.getChildAt(0));
		assertEquals(230, imageview1.getLeft());
		// 720 is the screen width in pixels here (360dp times 2), so the splash content must be 60
		// px narrower than the screen.
		assertEquals(720 - 60, content.getLayoutParams().width);
	}

	@Test
	public void tableCallsChangeAndReadTheTable() throws Exception {
		main activity = MainTest.launch().get();
		main._addheaderrow(new String[] {"Name", "Value"});
		assertEquals(1, activity.headerPanel.getNumberOfViews()); // the header is made once
		((View) activity.headerPanel.GetView(0).getObject()).performClick();
		main._setcelltext(1, 1, "changed");
		assertEquals("changed", main._getcelltext(1, 1));
		// The text of the first column starts with a space.
		assertEquals(" Device", main._getcelltext(1, 0));
		((View) activity.listPanel.GetView(3).getObject()).performClick();
		main._clearrows();
		assertEquals(0, main._getrowcount());
	}

	@Test
	public void tiledBackgroundRepeatsTheBitmap() throws Exception {
		main activity = MainTest.launch().get();
		ConcreteViewWrapper view = new ConcreteViewWrapper();
		view.setObject(new View(activity));
		main._settiledbackground(view, activity.dialogIcon);
		BitmapDrawable background = (BitmapDrawable) ((View) view.getObject()).getBackground();
		// assertSame requires the background to wrap the very same Bitmap object, not a copy of
		// it.
		assertSame(activity.dialogIcon.getObject(), background.getBitmap());
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
		assertEquals(Shader.TileMode.REPEAT, background.getTileModeY());
	}
}
