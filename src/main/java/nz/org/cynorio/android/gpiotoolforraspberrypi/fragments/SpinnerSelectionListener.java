/*
 * Forwards spinner selection to Shift595Fragment_.onClockPinSelected: a selection passes true with
 * its position, and clearing passes false with -1.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
	final Shift595Fragment_ owner;

	SpinnerSelectionListener(Shift595Fragment_ owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		owner.onClockPinSelected(true, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
		owner.onClockPinSelected(false, -1);
	}
}
