/*
 * Gives I2C devices an address on top of the pin-device base. Most pin operations are empty or
 * return null or 0, and save just calls saveState. setAddress stores the new address, runs
 * onI2cDetected only over a live connection, and then broadcasts an address-change intent carrying
 * the host ID and device type. onAddressRemoved blanks the address and sends the same intent.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Intent;
import android.text.TextUtils;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;

/**
 * For devices that use the I2C bus and include an address.
 */
public abstract class I2cDevice extends AbstractPinDevice {
	protected String address;
	/**
	 * setAddress only ever clears this flag, and only when the new address differs from the stored
	 * one.
	 */
	protected boolean addressChanged = false;

	public boolean hasAddress()
	{
		// Empty and null both count as no address, so after onAddressRemoved this returns false.
		return !TextUtils.isEmpty(address);
	}

	private void broadcastAddressChange(long hostId, Device device)
	{
		Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
		intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
		intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE", device.getType());
		broadcaster.broadcast(intent);
	}


	@Override
	public int getPinStatus(boolean forcePinUpdate, Pin pin)
	{
		return 0;
	}

	@Override
	public void setAddress(String response) {
		// equals runs on response only while addressChanged is true. host must already be set,
		// because its ID goes into the broadcast.
		if (addressChanged && !response.equals(this.address))
			addressChanged = false;

		this.address = response;
		// onI2cDetected only runs while connected, but the broadcast is always sent.
		if (connection != null && connection.isConnected())
			onI2cDetected();
		broadcastAddressChange(host.getId(), this);
	}

	@Override
	public void onAddressRemoved()
	{
		address = "";
		broadcastAddressChange(host.getId(), this);
	}

	@Override
	public void setCycle(Pin pin, int millSec, int state) {
	}
	@Override
	public void setPwm(Pin pin, int value, boolean forcePwmUpdate)
	{
	}
	@Override
	public void setMode(Pin pin, PinMode newMode, boolean toggle) {
	}

	@Override
	public String getStateText(boolean forcePinUpdate,Pin pin) {
		return null;
	}


	@Override
	public PinMode getMode(Pin pin) {
		return null;
	}


	@Override
	public void toggleCycle(Pin pin) {
	}



	@Override
	public void toggleValue(Pin pin) {
	}

	@Override
	public Dimensions getCycle(Pin pin) {
		return null;
	}

	@Override
	public void updatePin(Pin pin) {
	}

	@Override
	public void save() {
		saveState();
	}

}
