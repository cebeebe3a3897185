// Stand-in for the AmgLib library: the address a host name resolves to, "Unknown" when it does not.
package amgsoft.ag.utils;

import java.net.InetAddress;

public class AmgLib {
	public String GetIPFromDomain(String domain) {
		try {
			return InetAddress.getByName(domain).getHostAddress();
		} catch (java.io.IOException e) {
			return "Unknown";
		}
	}
}
