/*
 * Builds a Q2W I/O expander from a plain Context: the constructor stores the context in context8
 * and then runs initPins, so the handler is ready without injection.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.content.Context;

public final class Q2wIoExpanderHandlerBean
    extends Q2wIoExpanderHandler
{
    private Context context9;

    private Q2wIoExpanderHandlerBean(Context context) {
        super();
        context9 = context;
        initContext();
    }

    public static Q2wIoExpanderHandlerBean create(Context context) {
        return new Q2wIoExpanderHandlerBean(context);
    }

    private void initContext() {
        super.context8 = context9;
        super.initPins();
    }
}
