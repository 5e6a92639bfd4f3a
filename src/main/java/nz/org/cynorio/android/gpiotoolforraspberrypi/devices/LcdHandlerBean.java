/*
 * Builds an LcdHandler through the create factory, which stores the given Context and copies it
 * into the inherited context field.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Context;

public final class LcdHandlerBean extends LcdHandler {
	private Context beanContext;

	private LcdHandlerBean(Context context) {
		this.beanContext = context;
		injectContext();
	}

	private void injectContext() {
		this.context = this.beanContext;
	}

	public static LcdHandlerBean create(Context context) {
		return new LcdHandlerBean(context);
	}

}
