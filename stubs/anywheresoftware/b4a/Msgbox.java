// Stand-in for B4A's Msgbox: the one modal wait of the runtime; it serves the main looper's messages until the dialog closes.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	public static void dismiss(boolean force) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	public static void showAndWait(Dialog dialog) {
		Dialog outer = visible;
		visible = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			visible = outer;
		}
	}
}
