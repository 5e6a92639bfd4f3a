package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.c.Y;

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
        a.o.a_2.a(this);
    }

    public Billing getBilling() {
        return billing;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        executors = new AppExecutors();
        AppDatabase.initInstance(this);
        PropertiesDatabase.initInstance(this);
        Y.a_2 crashlyticsBuilder = new Y.a_2();
        crashlyticsBuilder.a(false);
        d.a.a.a.f_2.a(this,
                new d.a.a.a.m[]{crashlyticsBuilder.a()});
    }
}
