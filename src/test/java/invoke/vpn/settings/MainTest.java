/*
 * Robolectric tests of main's start screen, device information rows, StrictMode change, back key
 * and pause handling. The other test classes share its helpers. launch resets main's static
 * first-run state and builds the activity through setup, so each test starts as a fresh process
 * would. idle runs one second of posted main-looper work. find searches a view tree for a TextView
 * whose text matches exactly.
 */
package invoke.vpn.settings;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** Starts main from a fresh process state, as the phone does, and lets it run what it posts. */
	static ActivityController<main> launch() {
		// Both static flags are reset so the launch runs the first-start code again, however many
		// tests ran before it in this JVM.
		main.isFirst = true;
		ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static TextView find(View v, String text) {
		// The search is pre-order: a matching view is returned before its children are searched.
		// The first match wins, and null means no view in the tree has that exact text.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void startShowsTheMainScreen() throws Exception {
		main activity = launch().get();
		int width = activity.layout.getWidth(), height = activity.layout.getHeight();
		// The title text must sit somewhere inside the pnlab panel's view tree.
		assertTrue(find((View) activity._pnlab.getObject(), "VPN Settings") != null);
		assertTrue(activity._button1.getObject().isEnabled());
		assertEquals("VPN Settings", activity._button1.getText());
		assertTrue(find(activity.layout, "Your Device Information") != null);
		assertEquals(28, main._getrowcount());
		assertEquals(width, activity._pnlab.getWidth());
		assertEquals(width, activity._ppolicy.getWidth());
		// The privacy policy view must start exactly where the scroll view ends.
		assertEquals(activity.scrollView.getTop() + activity.scrollView.getHeight(), activity._ppolicy.getTop());
		View ad = find(activity.layout, "Ad");
		// The ad's bottom equals the layout height, so the banner sits on the bottom edge of the
		// screen.
		assertEquals(height, ad.getBottom());
	}

	@Test
	public void deviceRowsFollowTheirRules() throws Exception {
		launch();
		assertEquals(" Kernel Version", main._getcelltext(26, 0));
		// The whole file, trailing newline included, must appear in the row unchanged.
		assertEquals(new String(Files.readAllBytes(Paths.get("/proc/version"))), main._getcelltext(26, 1));
		assertEquals("Android ", main._getcelltext(25, 1)); // no /system/build.prop on this host
		assertEquals("1 (Single Core)", main._getcelltext(24, 1));
		File cpus = Files.createTempDirectory("cpu").toFile();
		// Five names start with "cpu" followed by digits, yet 4 is expected, so the count must
		// leave out both cpu10 and cpufreq.
		for (String name : new String[] {"cpu0", "cpu1", "cpu2", "cpu3", "cpu10", "cpufreq"})
			new File(cpus, name).mkdir();
		main._cpus_dir = cpus.getPath();
		assertEquals("4 (Quad Core)", main._getcorecounttext());
		assertEquals("Unknown", main._getcelltext(23, 1));
		int sdk = Build.VERSION.SDK_INT;
		try {
			// SDK_INT is forced to 19 for this one check, and the finally block puts the host's
			// value back so later tests see it.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
			assertEquals("KITKAT", main._getsdkname());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void firstStartRelaxesStrictModeAndFindsTheNetwork() throws Exception {
		// A policy that kills the process on any violation is set first. After launch, the thread
		// policy must match permitAll. Their text forms are compared, not the objects.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyDeath().build());
		main activity = launch().get();
		assertEquals(new StrictMode.ThreadPolicy.Builder().permitAll().build().toString(), StrictMode.getThreadPolicy().toString());
		assertTrue(main._checkinternet());
		assertTrue(activity._button1.getObject().isEnabled());
	}

	@Test
	public void backKeyFinishesTheActivity() {
		main activity = launch().get();
		// Both key events are sent because the back action runs on the key up that follows a
		// tracked key down.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseClosesTheOpenDialog() throws Exception {
		ActivityController<main> controller = launch();
		// Pause and resume are posted so they run inside the wait of the dialog that
		// _button1_click opens. Pausing must close that dialog with the neutral result, which lets
		// _button1_click return.
		new android.os.Handler(Looper.getMainLooper()).post(() -> controller.pause().resume());
		main._button1_click();
		assertEquals(DialogInterface.BUTTON_NEUTRAL, main._dialogresult);
		assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
	}
}
