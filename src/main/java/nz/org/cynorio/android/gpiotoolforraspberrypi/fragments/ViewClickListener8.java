/*
 * Passes each click on its view to the owner's ledClick, together with the clicked view.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickListener8 implements View.OnClickListener
{
    final PiglowFragment_ owner;

    ViewClickListener8(PiglowFragment_ piGlowFragment)
    {
        owner = piGlowFragment;
    }

    @Override
    public void onClick(View view)
    {
        owner.ledClick(view);
    }
}
