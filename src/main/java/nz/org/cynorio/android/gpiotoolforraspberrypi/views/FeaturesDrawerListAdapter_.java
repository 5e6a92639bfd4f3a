/*
 * Supplies a FeaturesDrawerListAdapter whose context field is filled from the given Context.
 * getInstance_ makes a new adapter on every call, and rebind swaps in another Context and copies
 * it into that field again.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;

public final class FeaturesDrawerListAdapter_ extends FeaturesDrawerListAdapter {
    private Context context_;

    private FeaturesDrawerListAdapter_(Context context) {
        this.context_ = context;
        init_();
    }

    public static FeaturesDrawerListAdapter_ getInstance_(Context context) {
        return new FeaturesDrawerListAdapter_(context);
    }

    private void init_() {
        this.context = this.context_;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
