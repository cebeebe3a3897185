/*
 * Robolectric tests of the main activity's buttons: the VPN Settings dialog with its OK and Cancel
 * answers, the error path when no settings screen exists, the privacy policy link, and how banner
 * events enable button1. Each test launches main through MainTest.launch. Before a click that
 * opens a dialog, it queues that dialog's answer with onDialog. It then checks the started intent,
 * the dialog texts and the interstitial's log line.
 */
package invoke.vpn.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
	/** Answers the dialog that is open when the main looper gets to it, as a user would. */
	static void onDialog(Consumer<AlertDialog> answer) {
		// The posted answer runs only while something serves the main looper. The tests read their
		// results straight after the click, without idling, so they count on the click waiting on
		// its dialog and serving the looper meanwhile.
		new Handler(Looper.getMainLooper()).post(() -> answer.accept((AlertDialog) ShadowDialog.getLatestDialog()));
	}

	static String title(AlertDialog dialog) {
		// The title is read through the shadow because AlertDialog has no public getter for it.
		return ((ShadowAlertDialog) shadowOf(dialog)).getTitle().toString();
	}

	static boolean interstitialShown() {
		// The interstitial leaves no view behind, so its display is detected by the "interstitial
		// ad shown" line logged under tag B4A in this test.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("interstitial ad shown"));
	}

	@Test
	public void okOpensVpnSettings() {
		main activity = MainTest.launch().get();
		String[] seen = new String[3];
		onDialog(d -> {
			seen[0] = title(d);
			seen[1] = d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString();
			seen[2] = d.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString();
			// The positive button is clicked last, so that the title and button texts are read
			// while the dialog is still open.
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		((View) activity._button1.getObject()).performClick();
		assertEquals("VPN Settings", seen[0]);
		assertEquals("OK", seen[1]);
		assertEquals("Cancel", seen[2]);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.settings/.Settings$VpnSettingsActivity", started.getComponent().flattenToShortString());
		// assertEquals on the flags requires exactly FLAG_ACTIVITY_NEW_TASK, with no other flag
		// set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
		assertFalse(interstitialShown());
	}

	@Test
	public void cancelShowsTheInterstitialThatReloads() {
		main activity = MainTest.launch().get();
		onDialog(d -> d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick());
		((View) activity._button1.getObject()).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(interstitialShown());
		// Show clears the ready flag, so true here means the ad was loaded again after it closed.
		assertTrue(activity.interstitialAd.getReady());
	}

	@Test
	public void missingVpnSettingsShowsTheErrorThenTheInterstitial() {
		main activity = MainTest.launch().get();
		// With checkActivities on, starting an intent that no activity resolves throws. The
		// settings intent fails this way and takes the error path.
		shadowOf(activity.getApplication()).checkActivities(true);
		String[] error = new String[2];
		onDialog(d -> {
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// The error dialog opens only after OK fails, so its answer is queued from inside the
			// first answer. Back closes it, and the interstitial follows.
			onDialog(e -> {
				error[0] = title(e);
				error[1] = ((ShadowAlertDialog) shadowOf(e)).getMessage().toString();
				e.onBackPressed();
			});
		});
		((View) activity._button1.getObject()).performClick();
		assertEquals("Error", error[0]);
		assertEquals("Your device failed to invoke VPN Settings", error[1]);
		assertTrue(interstitialShown());
	}

	@Test
	public void privacyPolicyOpensTheBrowser() {
		main activity = MainTest.launch().get();
		((View) activity._ppolicy.getObject()).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://www.appmaker.example/vpnsettings-privacy-policy.htm", started.getDataString());
	}

	@Test
	public void bannerEventsDisableAndEnableTheButton() {
		main activity = MainTest.launch().get();
		// The failed-to-receive sub is raised by hand with "no fill" as its argument. It must show
		// the No Internet Connection dialog and disable button1.
		main.processBA.raiseEvent(activity.bannerAd.getObject(), "ad_failedtoreceivead", "no fill");
		assertEquals("No Internet Connection", title(ShadowAlertDialog.getLatestAlertDialog()));
		assertFalse(activity._button1.getObject().isEnabled());
		activity.bannerAd.LoadAd();
		// LoadAd only posts the receive event, so the looper must run before button1 is enabled
		// again.
		MainTest.idle();
		assertTrue(activity._button1.getObject().isEnabled());
	}
}
