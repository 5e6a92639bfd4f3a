/*
 * Decides whether the app is unlocked from three flags held in PropertyStore. Each flag is stored
 * as a string derived from the device UUID plus a fixed label, and a flag counts only when the
 * stored string matches the one derived on the current device. Each check caches its answer in an
 * UnlockState field. The setters reset every cache before writing, so the next check reads the
 * store again. Older boolean flags are turned into the derived string form the first time they are
 * read.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.settings2;

import android.content.Context;
import android.util.Base64;

import java.util.UUID;

import nz.org.cynorio.android.unlockchecker.UnlockService;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class UnlockManager {

    @Bean
    PropertyStore propertyStore;

    @RootContext
    Context context;

    public UnlockManager() {
    }

    private enum UnlockState {
        Unknown,
        Yes,
        No
    }

    private UnlockState overallState = UnlockState.Unknown;
    private UnlockState unlockVersionState = UnlockState.Unknown;
    private UnlockState inAppState = UnlockState.Unknown;
    private UnlockState unlockerState = UnlockState.Unknown;

    /**
     * The device UUID's low then high bits are written as hex, joined and passed to
     * UnlockService.digest, and the label is appended. The result is Base64-encoded with flag 0,
     * and trim drops the trailing newline that this flag adds.
     */
    private static synchronized String deriveKey(Context context, String value) {
        UUID uuid = new nz.org.cynorio.android.unlockchecker.DeviceUuidFactory(context).getDeviceUuid();
        String plain = UnlockService.digest(
                Long.toHexString(uuid.getLeastSignificantBits())
                        + Long.toHexString(uuid.getMostSignificantBits()));
        plain = plain + value;
        return new String(Base64.encode(plain.getBytes(), 0)).trim();
    }

    private synchronized boolean checkInAppPaid() {
        if (inAppState != UnlockState.Unknown) {
            return inAppState == UnlockState.Yes;
        }
        // Set to No before the lookup, so a missing stored value stays cached as No.
        inAppState = UnlockState.No;
        String shouldBeValue = deriveKey(context, "InAppPaidVersion");
        // For a missing key, PropertyStore.getString also saves a new entry holding the null
        // default.
        String stored = propertyStore.getString("RC@PSXG", null);
        if (stored == null) {
            return false;
        }

        // The match ignores case, so a stored value that differs from the derived key only in
        // letter case still counts.
        inAppState = stored.equalsIgnoreCase(shouldBeValue) ? UnlockState.Yes : UnlockState.No;
        return inAppState == UnlockState.Yes;
    }

    private synchronized boolean checkUnlockerPaid() {
        if (unlockerState != UnlockState.Unknown) {
            return unlockerState == UnlockState.Yes;
        }
        unlockerState = UnlockState.No;
        String shouldBeValue = deriveKey(context, "UnlockerPaidVersion");
        String stored = propertyStore.getString("RX@FDXG", null);
        if (stored == null) {
            // Check for old style unlock
            boolean oldPaid = propertyStore.getBoolean("IPV", false);
            if (oldPaid) {
                // convert it
                unlockerState = UnlockState.Yes;
                propertyStore.putString("RX@FDXG", shouldBeValue);
                propertyStore.remove("IPV");
                return true;
            }
            return false;
        }

        unlockerState = stored.equalsIgnoreCase(shouldBeValue) ? UnlockState.Yes : UnlockState.No;
        return unlockerState == UnlockState.Yes;
    }

    /**
     * Clearing all four caches makes the next check of every flag, and isUnlockedCached, read the
     * store again.
     */
    private void resetStates() {
        inAppState =  overallState = unlockVersionState = unlockerState = UnlockState.Unknown;
    }

    public synchronized void setUnlockVersion(boolean value) {
        resetStates();
        if (value) {
            propertyStore.putString("RE@FASD", deriveKey(context, "UnlockVersion"));
        } else {
            propertyStore.remove("RE@FASD");
        }
    }

    public synchronized boolean checkUnlockVersion() {
        if (unlockVersionState != UnlockState.Unknown) {
            return unlockVersionState == UnlockState.Yes;
        }
        String shouldBeValue = deriveKey(context, "UnlockVersion");
        String stored = propertyStore.getString("RE@FASD", null);
        // Unlike the other two checks, this one caches No only after the old-style flag has also
        // been ruled out.
        if (stored == null) {
            // Check for old style unlock
            boolean oldPaid = propertyStore.getBoolean("ASDSA", false);
            if (oldPaid) {
                // convert it
                propertyStore.putString("RE@FASD", shouldBeValue);
                propertyStore.remove("ASDSA");
                unlockVersionState = UnlockState.Yes;
                return true;
            }
            unlockVersionState = UnlockState.No;
            return false;
        }
        unlockVersionState = stored.equalsIgnoreCase(shouldBeValue) ? UnlockState.Yes : UnlockState.No;
        return unlockVersionState == UnlockState.Yes;
    }

    public synchronized boolean isUnlocked() {
        // The checks stop at the first true one, so the later ones are not run and their caches
        // stay as they were.
        return checkUnlockVersion() || checkInAppPaid() || checkUnlockerPaid();
    }

    public synchronized boolean isUnlockedCached() {
        if (overallState !=UnlockState.Unknown) {
            return overallState == UnlockState.Yes;
        }
        // The overall answer is cached until a setter calls resetStates; it is set to Yes first
        // and changed to No only when all three checks fail.
        overallState = UnlockState.Yes;
        if (checkUnlockVersion()) {
            return true;
        }
        if (checkInAppPaid()) {
            return true;
        }
        if (checkUnlockerPaid()) {
            return true;
        }
        overallState = UnlockState.No;
        return false;
    }

    public synchronized void setInAppPaid(boolean paid) {
        resetStates();
        if (paid) {
            propertyStore.putString("RC@PSXG", deriveKey(context, "InAppPaidVersion"));
        } else {
            propertyStore.remove("RC@PSXG");
        }
    }

    synchronized private void setUnlockerPaid(boolean paid) {
        resetStates();
        if (paid) {
            propertyStore.putString("RX@FDXG", deriveKey(context, "UnlockerPaidVersion"));
        } else {
            propertyStore.remove("RX@FDXG");
        }
    }

    /**
     * Each setter resets the caches and takes the object's lock on its own; this method itself is
     * not synchronized. Afterwards the billing flag is set to false, one string is blanked and two
     * more keys are removed.
     */
    public void reset() {
        setUnlockVersion(false);
        setInAppPaid(false);
        setUnlockerPaid(false);
        propertyStore.putBoolean("BILLING_INITALISED", false);
        propertyStore.putString("DE@FXFERF", "");
        propertyStore.remove("ASD#$DF$D");
        propertyStore.remove("ED$RFSDF!@#");
    }
}
