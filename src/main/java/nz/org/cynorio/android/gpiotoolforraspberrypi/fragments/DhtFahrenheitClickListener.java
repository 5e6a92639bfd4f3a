/*
 * Click handler for the Fahrenheit units button that ignores the view and calls onFahrenheitClick
 * on the DHT fragment.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class DhtFahrenheitClickListener implements View.OnClickListener {
    final DhtFragment_ target;

    DhtFahrenheitClickListener(DhtFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onFahrenheitClick();
    }
}
