/*
 * Application subclass that creates the Billing object during construction. In onCreate it
 * publishes itself as the static instance, creates the shared executors, initializes the two
 * databases and starts Crashlytics through Fabric. getInstance returns null until onCreate has
 * run.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import nz.org.cynorio.android.gpiotoolforraspberrypi.database.AppDatabase;
import nz.org.cynorio.android.gpiotoolforraspberrypi.database.PropertiesDatabase;

import org.solovyev.android.checkout.Billing;

public class CrashAppWrapper extends Application {

    private static CrashAppWrapper instance;
    private static AppExecutors executors;
    private final Billing billing;

    public CrashAppWrapper() {
        billing = new Billing(this, new BillingConfiguration(this));
    }

    public static CrashAppWrapper getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that secondary dex files are available
        // before any of their classes are loaded.
        MultiDex.install(this);
    }

    public Billing getBilling() {
        return billing;
    }

    @Override
    public void onCreate() {
        // Set before the other setup, so getInstance is already non-null while the executors, the
        // databases and Fabric are being initialized.
        instance = this;
        super.onCreate();
        executors = new AppExecutors();
        AppDatabase.initInstance(this);
        PropertiesDatabase.initInstance(this);
        CrashlyticsCore.Builder crashlyticsBuilder = new CrashlyticsCore.Builder();
        crashlyticsBuilder.disabled(false);
        Fabric.with(this,
                new Kit[]{crashlyticsBuilder.build()});
    }
}
