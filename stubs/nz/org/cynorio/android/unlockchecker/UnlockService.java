// Stand-in for the maker's licence library (not available): there is no licence server here, so
// every check is refused. It replies to the handler as Message(what = status code, obj = detail).
package nz.org.cynorio.android.unlockchecker;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UnlockService extends Service {

    public enum UnlockStatus {
        Unlocked, Disabled, Error, Expired, Invalid, NoSelfReset, SelfReset, notChecked;

        public static UnlockStatus fromCode(int code) {
            return code >= 0 && code < values().length ? values()[code] : notChecked;
        }
    }

    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    /** Hex SHA-256 of the text. */
    public static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes()))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Handler h = handler;
        if (h != null)
            h.sendMessage(Message.obtain(h, UnlockStatus.Invalid.ordinal(), "Key not accepted"));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
