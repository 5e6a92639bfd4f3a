package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ActionClickListenerE implements View.OnClickListener
{
    final Tcs34725Fragment_ owner;

    ActionClickListenerE(Tcs34725Fragment_ owner)
    {
        this.owner = owner;
    }

    /**
     * Any click opens the sample time picker, whatever view was clicked.
     */
    @Override public void onClick(View aView)
    {
        owner.showSampleTimePicker();
    }
}
