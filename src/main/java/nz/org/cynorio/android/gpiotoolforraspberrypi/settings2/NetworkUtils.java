/*
 * Asks the system connectivity service for the active network and reports true only when one
 * exists and is connected; UnlockCheckHandler calls it before starting a remote check.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtils {

	static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// No active network means not connected
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
