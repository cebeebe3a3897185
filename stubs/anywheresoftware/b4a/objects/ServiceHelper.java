// Stand-in for B4A's ServiceHelper: the starter service holds no code to wait for, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean restarted) {
			return true;
		}
	}
}
