/*
 * Broadcast receiver that forwards a tag, a reference and a number from the intent's extras to the
 * owning fragment's onSampleTimeSet.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class NumberPickerReceiver extends BroadcastReceiver
{
    final Tcs34725Fragment_ owner;

    NumberPickerReceiver(Tcs34725Fragment_ owner)
    {
        super();
        this.owner = owner;
    }

    @Override public void onReceive(Context aContext, Intent aIntent)
    {
        // When there are no extras, an empty bundle is used, so the fragment gets a null tag and 0
        // for both reference and number.
        Bundle data = (aIntent.getExtras() != null) ? aIntent.getExtras() : new Bundle();
        String tag = data.getString("EXTRA_TAG");
        int reference = data.getInt("EXTRA_REFERENCE");
        int number = data.getInt("EXTRA_NUMBER");

        owner.onSampleTimeSet(tag, reference, number);
    }
}
