/*
 * Click listener that passes each click and the view it came from straight to the owning
 * fragment's ledClick.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;

class ViewClickForwarderB implements View.OnClickListener
{
    final PiglowFragment_ owner;

    ViewClickForwarderB(PiglowFragment_ owner)
    {
        this.owner = owner;
    }

    @Override public void onClick(View aView)
    {
        owner.ledClick(aView);
    }
}
