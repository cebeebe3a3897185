// Plain stand-in for the ad service (AdMob's banner and interstitial): no network, no real ads.
// The banner is a grey view marked "Ad" that raises <event>_ReceiveAd on LoadAd; the interstitial is Ready once loaded
// and Show raises <event>_AdOpened then <event>_AdClosed. Pause and Resume stop and restart loading.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;
	private boolean paused;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		TextView view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(0xFFBDBDBD);
		view.setTextColor(0xFF212121);
		innerInitialize(ba, "", view);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void LoadAd() {
		if (!paused)
			BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_receivead"));
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
			BA.handler.post(() -> ba.raiseEvent(this, eventName + "_adloaded"));
		}

		public boolean getReady() {
			return ready;
		}

		/**
		 * Raises AdClosed straight after AdOpened; a real interstitial raises AdClosed only when
		 * the user closes the ad.
		 */
		public void Show() {
			ready = false;
			BA.LogInfo("interstitial ad shown (stand-in)");
			ba.raiseEvent(this, eventName + "_adopened");
			ba.raiseEvent(this, eventName + "_adclosed");
		}
	}
}
