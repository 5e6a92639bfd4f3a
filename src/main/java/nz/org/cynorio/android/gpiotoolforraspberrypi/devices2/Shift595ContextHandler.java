/*
 * Builds a Shift595Handler without annotation injection. The given Context is copied into the
 * inherited context12 field before registerPins is called by hand, as @AfterInject would.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

public final class Shift595ContextHandler extends Shift595Handler {

    private Context context13;

    private Shift595ContextHandler(Context context) {
        this.context13 = context;
        setupContext();
    }

    public static Shift595ContextHandler create(Context context) {
        return new Shift595ContextHandler(context);
    }

    private void setupContext() {
        context12 = context13;
        registerPins();
    }
}
