package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListenerD implements View.OnClickListener
{
    final Tcs34725Fragment2 owner;

    ActionClickListenerD(Tcs34725Fragment2 owner)
    {
        this.owner = owner;
    }

    /**
     * Any click expands, whatever view was clicked.
     */
    @Override public void onClick(View aView)
    {
        owner.onExpandClicked();
    }
}
