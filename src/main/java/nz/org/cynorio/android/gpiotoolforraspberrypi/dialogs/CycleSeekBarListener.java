/*
 * Connects a circular seek bar to a PWM dialog. The label shows the raw value as decimal text, and
 * each progress change is stored on the dialog and broadcast with its host id and pin, whether it
 * was touched or set in code.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import nz.org.cynorio.android.gpiotoolforraspberrypi.views.HoloCircleSeekBar;

class CycleSeekBarListener implements HoloCircleSeekBar.OnCircleSeekBarChangeListener{

	final PwmDialogFragment updater;
	
	CycleSeekBarListener(PwmDialogFragment updater) {this.updater = updater;}
	
	@Override
	public String onAlterViewText(HoloCircleSeekBar hcsb, int i) {
		return Integer.toString(i);
	}

	@Override
	public void onProgressChanged(HoloCircleSeekBar hcsb, int i, boolean touch) {
		updater.pwmValue = i;
		updater.broadcastPwmChange(updater.hostId, updater.pin, updater.pwmValue);
	}
}
