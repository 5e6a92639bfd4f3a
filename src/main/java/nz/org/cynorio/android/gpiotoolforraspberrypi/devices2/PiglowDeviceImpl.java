/*
 * PiglowDevice built through create(Context), which keeps the context and calls init(), which does
 * nothing.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

public final class PiglowDeviceImpl extends PiglowDevice {
    private Context context6;

    private PiglowDeviceImpl(Context context) {

        this.context6 = context;
        init();
    }

    public static PiglowDeviceImpl create(Context context) {

        return new PiglowDeviceImpl(context);
    }

    private void init() {

    }
}
