/*
 * Builds a Q2WInterfaceHandler without annotation injection. The factory stores the given Context,
 * copies it into the inherited context10 field, then calls registerPins by hand, as @AfterInject
 * would.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

public final class Q2WInterfaceContextHandler extends Q2WInterfaceHandler {

    private Context context11;

    private Q2WInterfaceContextHandler(Context context) {
        this.context11 = context;
        setupContext();
    }

    public static Q2WInterfaceContextHandler create(Context context) {
        return new Q2WInterfaceContextHandler(context);
    }

    private void setupContext() {
        context10 = context11;
        registerPins();
    }
}
