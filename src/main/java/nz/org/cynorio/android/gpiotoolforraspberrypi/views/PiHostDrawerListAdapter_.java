/*
 * Builds the adapter and wires it by hand. The constructor stores the context, and init_ copies it
 * into the field the base class reads. init_ also sets the host manager, taken from
 * PiHostManagerSingleton for that context.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

public final class PiHostDrawerListAdapter_ extends PiHostDrawerListAdapter {
    private Context context_;

    private PiHostDrawerListAdapter_(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Each call creates a new adapter; nothing is cached.
     */
    public static PiHostDrawerListAdapter_ getInstance_(Context context) {
        return new PiHostDrawerListAdapter_(context);
    }

    private void init_() {
        this.hostManager = PiHostManagerSingleton.getInstance(this.context_);
        this.context = this.context_;
    }

    /**
     * Replaces the context that getView() uses to build new item views.
     */
    public void rebind(Context context) {
        // Running init_ again also fetches the host manager anew for the new context.
        this.context_ = context;
        init_();
    }
}
