// Stand-in for the BetterDialogs library: modal message and custom dialogs that return B4A's DialogResponse
// (-1 positive, -2 negative, -3 cancel, also when closed with back or by the duration).
package flm.b4a.betterdialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class BetterDialogs {
	public int MsgBox(String title, String message, String positive, String cancel, String negative, Object icon, BA ba) {
		int[] result = {AlertDialog.BUTTON_NEUTRAL};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(Html.fromHtml(title, 0)).setMessage(Html.fromHtml(message, 0));
		android.content.DialogInterface.OnClickListener answer = (dialog, which) -> result[0] = which;
		if (positive.length() > 0)
			builder.setPositiveButton(Html.fromHtml(positive, 0), answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(Html.fromHtml(cancel, 0), answer);
		if (negative.length() > 0)
			builder.setNegativeButton(Html.fromHtml(negative, 0), answer);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), (Bitmap) icon));
		Msgbox.showAndWait(builder.create());
		return result[0];
	}

	public int CustomDialog(CustomDlgParams params, String eventName, BA ba) {
		Dialog dialog = new Dialog(ba.context);
		dialog.setContentView(params.body, new ViewGroup.LayoutParams(params.width, params.height));
		Runnable close = dialog::cancel;
		if (params.duration > 0)
			BA.handler.postDelayed(close, params.duration * 1000L);
		Msgbox.showAndWait(dialog);
		BA.handler.removeCallbacks(close);
		// This stub always answers -3 (cancel), whichever way the dialog closes, and never uses
		// eventName, whereas the library's CustomDialog returns the response of the button that
		// closed the dialog.
		return AlertDialog.BUTTON_NEUTRAL;
	}

	public static class CustomDlgParams {
		View body;
		int width, height, duration;

		public void Initialize() {
			body = null;
			width = height = ViewGroup.LayoutParams.WRAP_CONTENT;
			duration = 0;
		}

		public void setDialogBody(View body) { this.body = body; }
		public void setBodyWidth(int width) { this.width = width; }
		public void setBodyHeight(int height) { this.height = height; }
		public void setDuration(int seconds) { this.duration = seconds; }
	}
}
