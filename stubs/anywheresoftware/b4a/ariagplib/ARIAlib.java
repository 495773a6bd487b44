// Stand-in for ARIAlib: whether the device has a connected network.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	@SuppressWarnings("deprecation")
	public boolean TestInterntConnection() {
		NetworkInfo info = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isConnectedToInternet() {
		return TestInterntConnection();
	}
}
