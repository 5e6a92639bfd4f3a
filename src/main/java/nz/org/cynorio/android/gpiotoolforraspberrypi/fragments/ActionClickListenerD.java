/*
 * Click listener that ignores which view was clicked and forwards every click to the owning
 * fragment's onExpandClicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListenerD implements View.OnClickListener
{
    final Tcs34725Fragment_ owner;

    ActionClickListenerD(Tcs34725Fragment_ owner)
    {
        this.owner = owner;
    }

    @Override public void onClick(View aView)
    {
        owner.onExpandClicked();
    }
}
