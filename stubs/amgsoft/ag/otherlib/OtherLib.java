// Stand-in for the OtherLib library: a phone counts as rooted when an su binary is in one of the usual system folders.
package amgsoft.ag.otherlib;

public class OtherLib {
	public boolean isPhoneRooted() {
		for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/su/bin/"})
			if (new java.io.File(dir + "su").exists())
				return true;
		return false;
	}
}
