/*
 * Runs an unlock-key check and reports the outcome as local broadcasts. checkLicenseDaily uses a
 * stored day to run checkLicense at most once per calendar day. checkLicense and
 * checkLicenseWithKey share a busy guard and hand a key to performCheck. An empty key reports a
 * removed unlock. A key with no network reports the stored unlock state. Otherwise performCheck
 * registers a new handler with UnlockService and starts the service, and the service's reply comes
 * back through handleMessage, which maps the status to a message resource and sends two
 * broadcasts.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;
import java.util.GregorianCalendar;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.unlockchecker.UnlockService;

public class UnlockCheckHandler extends Handler {

	/**
	 * Set only while checkLicense or checkLicenseWithKey runs; a call made meanwhile returns at
	 * once. It is cleared as soon as startService returns, so it does not span the service's own
	 * work.
	 */
	private static boolean busy = false;

	/**
	 * Filled in by performCheck on the instance it creates; handleMessage needs it to reach the
	 * broadcast manager.
	 */
	private Context context;

	public static void checkLicenseDaily(Context context, String url) {
		Calendar now = Calendar.getInstance();
		// Built from year, month and day only, so the time of day is zero and comparisons are by
		// whole day.
		GregorianCalendar today = new GregorianCalendar(
				now.get(Calendar.YEAR),
				now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH)
		);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		GregorianCalendar lastCheck = null;
		String lastCheckStr = prefs.getString("last_unlock_check", null);
		if (lastCheckStr != null) {
			String [] split = TextUtils.split(lastCheckStr, "-");
			// The month was stored as Calendar.MONTH gives it, which is zero-based, and the
			// constructor also takes a zero-based month, so the day round-trips unchanged.
			lastCheck = new GregorianCalendar(Integer.parseInt(split[0]), Integer.parseInt((split[1])), Integer.parseInt(split[2]));
		}
		// Runs a check when no day is stored or the stored day is before today; a stored day equal
		// to or later than today skips it.
		if (lastCheck == null || lastCheck.compareTo(today) < 0) {
			checkLicense(context, url, false);
		}
		// Today's date is written after every call, whether or not a check ran.
		SharedPreferences.Editor editPrefs = prefs.edit();
		editPrefs.putString("last_unlock_check", today.get(Calendar.YEAR) + "-" + today.get(Calendar.MONTH) + "-" + today.get(Calendar.DAY_OF_MONTH) );
		editPrefs.apply();
	}

	public static void checkLicense(Context context, String url, boolean reset) {
		if (busy) return;
		busy = true;
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// A missing key yields the empty string, which sends performCheck down its empty-key
			// branch.
			String key = prefs.getString("flable", "");

			performCheck(context, url, reset, key);
		} finally {
			busy = false;
		}
	}

	public static void checkLicenseWithKey(Context context, String url, String key) {
		if (busy) return;
		busy = true;
		try {
			performCheck(context, url, false, key);
		} finally {
			busy = false;
		}
	}

	private static void performCheck(Context context, String url, boolean reset, String key) {
		if (TextUtils.isEmpty(key)) {
			// The broadcast goes out only if the unlock-version flag is currently set; this branch
			// does not clear that flag.
			if (SingletonUnlockManager.getInstance(context).checkUnlockVersion()) {
				// Send a failure message so the user knows it isn't unlocked anymore.
				Intent intent = new Intent();
				intent.setAction("nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED");
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_UNLOCKED", false);
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE", R.string.unlock_invalid);
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE_STR", "Key Removed");
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
			}
		} else {
			if (NetworkUtils.isNetworkAvailable(context)) {
				UnlockCheckHandler uci = new UnlockCheckHandler();
				uci.context = context;

				// The handler is registered before the service starts, so the service's result
				// messages reach handleMessage on an instance that has a context.
				UnlockService.setHandler(uci);
				Intent serviceIntent = new Intent(context, UnlockService.class);
				serviceIntent.putExtra("KEY", key);
				serviceIntent.putExtra("URL", url);
				serviceIntent.putExtra("FORCE_RESET", reset);
				context.startService(serviceIntent);
			} else {
				Intent intent = new Intent();
				intent.setAction("nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED");
				// With no network the broadcast carries the locally stored unlock-version result,
				// not a remote answer.
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_UNLOCKED", SingletonUnlockManager.getInstance(context).checkUnlockVersion());
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE", R.string.unlock_nonetwork);
				intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE_STR", "");
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.what holds the service's status code and msg.obj a detail string that is passed on
		// unchanged.
		UnlockService.UnlockStatus status = UnlockService.UnlockStatus.fromCode(msg.what);
		String detail = (String) msg.obj;

		// Any status not listed below leaves resid at 0 and unlocksuccess false.
		int resid = 0;
		boolean unlocksuccess = false;
		switch (status) {
			case Unlocked:
				// Unlocked is the only status that reports success.
				unlocksuccess = true;
				resid = R.string.unlock_unlocked;
				break;
			case Disabled:
				resid = R.string.unlock_disabled;
				break;
			case Error:
				resid = R.string.unlock_error;
				break;
			case Expired:
				resid = R.string.unlock_expired;
				break;
			case Invalid:
				resid = R.string.unlock_invalid;
				break;
			case NoSelfReset:
				resid = R.string.unlock_no_self_reset;
				break;
			case SelfReset:
				resid = R.string.unlock_self_reset;
				break;
			case notChecked:
				resid = R.string.unlock_notchecked;
				break;
		}

		Intent intent = new Intent("nz.org.cynorio.android.gnfastcharge.license.UNLOCK_CHECKED");
		// The status goes out as its int ordinal.
		intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_STATUS", status.ordinal());
		intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_UNLOCKED", unlocksuccess);
		intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE", resid);
		intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_UNLOCK_MESSAGE_STR", detail);
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

					// A second broadcast always follows, with the license status fixed at "OTHER".
					intent = new Intent("nz.org.cynorio.android.gnfastcharge.license.LICENSE_CHECKED");
					intent.putExtra("nz.org.cynorio.android.gnfastcharge.license.EXTRA_LICENSE_STATUS", "OTHER");
					LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

	}
}
