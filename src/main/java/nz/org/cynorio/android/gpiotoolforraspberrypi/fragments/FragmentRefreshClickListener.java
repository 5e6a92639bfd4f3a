/*
 * Click listener that ignores the clicked view and calls the owner fragment's onDht11Click on
 * every click.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class FragmentRefreshClickListener implements View.OnClickListener {

    final DhtFragment_ owner;

    FragmentRefreshClickListener(DhtFragment_ owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        this.owner.onDht11Click();
    }
}
