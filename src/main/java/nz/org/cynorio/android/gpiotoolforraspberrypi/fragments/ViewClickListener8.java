package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

/**
 * Forwards every click unchanged to the owner's onViewClicked.
 */
class ViewClickListener8 implements View.OnClickListener
{
    final PiGlowFragment owner;

    ViewClickListener8(PiGlowFragment piGlowFragment)
    {
        owner = piGlowFragment;
    }

    @Override
    public void onClick(View view)
    {
        owner.ledClick(view);
    }
}
