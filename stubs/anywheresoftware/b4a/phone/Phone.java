// Stand-in for B4A's Phone library: Shell runs a command, PhoneIntents makes the browser intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Phone {
	public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws Exception {
		ArrayList<String> words = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
		if (args != null)
			words.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(words).start();
		read(process.getInputStream(), stdOut);
		read(process.getErrorStream(), stdErr);
		return process.waitFor();
	}

	private static void read(InputStream in, StringBuilder sb) throws java.io.IOException {
		String text = new String(in.readAllBytes());
		if (sb != null)
			sb.append(text);
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
