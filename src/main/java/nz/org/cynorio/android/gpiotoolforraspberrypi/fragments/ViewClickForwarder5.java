package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickForwarder5 implements View.OnClickListener
{
    final PiGlowFragment owner;

    ViewClickForwarder5(PiGlowFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Passes every click straight to the owner's onViewClicked.
     */
    @Override public void onClick(View aView)
    {
        owner.ledClick(aView);
    }
}
