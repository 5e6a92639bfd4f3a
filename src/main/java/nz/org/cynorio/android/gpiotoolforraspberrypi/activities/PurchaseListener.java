/*
 * Starts the premium purchase as soon as the billing library reports it is ready, using the
 * activity's SKU and purchase flow. Both onReady variants do the same thing, so the product ID and
 * billing-support flag passed to the second are not used.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;

class PurchaseListener implements Checkout.Listener {

    final PiMainActivity activity;

    PurchaseListener(PiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(BillingRequests requests) {
        requests.purchase(activity.premiumSku, null, activity.checkout.getPurchaseFlow());
    }

    @Override
    public void onReady(@Nonnull BillingRequests requests, @Nonnull String productId, boolean billingSupported) {
        requests.purchase(activity.premiumSku, null, activity.checkout.getPurchaseFlow());
    }
}
