// Stand-in for the OSLibrary: the device's Build fields and display metrics.
package com.rootsoft.oslibrary;

import android.os.Build;
import android.util.DisplayMetrics;
import anywheresoftware.b4a.BA;

public class OSLibrary {
	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public String getDevice() { return Build.DEVICE; }
	public String getHardware() { return Build.HARDWARE; }
	public String getBrand() { return Build.BRAND; }
	public String getManufacturer() { return Build.MANUFACTURER; }
	public String getProduct() { return Build.PRODUCT; }
	public String getRelease() { return Build.VERSION.RELEASE; }
	public String getRadio() { return Build.getRadioVersion(); }
	public String getModel() { return Build.MODEL; }
	@SuppressWarnings("deprecation")
	public String getCPUABI() { return Build.CPU_ABI; }
	@SuppressWarnings("deprecation")
	public String getCPUABI2() { return Build.CPU_ABI2; }
	public String getDisplay() { return Build.DISPLAY; }
	public String getBoard() { return Build.BOARD; }
	public String getBootloader() { return Build.BOOTLOADER; }
	public String getCodename() { return Build.VERSION.CODENAME; }
	public String getFingerprint() { return Build.FINGERPRINT; }
	public String getHost() { return Build.HOST; }
	public int getSDK() { return Build.VERSION.SDK_INT; }
	public int heightPixels() { return metrics().heightPixels; }
	public int widthPixels() { return metrics().widthPixels; }
	public int densityDpi() { return metrics().densityDpi; }
	public float xdpi() { return metrics().xdpi; }
	public float ydpi() { return metrics().ydpi; }
	public double physicalScreenWidth() { return metrics().widthPixels / metrics().xdpi; }
	public double physicalScreenHeight() { return metrics().heightPixels / metrics().ydpi; }
}
