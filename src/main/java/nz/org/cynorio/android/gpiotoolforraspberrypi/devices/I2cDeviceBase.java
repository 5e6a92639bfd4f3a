/*
 * Holds an I2C address for a PinController device and announces changes to it. setAddress stores
 * the address, runs onI2cDetected when connected, then broadcasts the host ID and device type.
 * onAddressRemoved blanks the address and broadcasts the same way.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Intent;
import android.text.TextUtils;

/**
 * For devices that use the I2C bus and include an address.
 */
public abstract class I2cDeviceBase extends PinController{
    private String address;
    /**
     * Being private, the address state is visible to subclasses only through hasAddress.
     * setAddress clears the flag when the address changes.
     */
    private boolean addressChanged = false;
	public boolean hasAddress()
	{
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
	public void setAddress(String response) {
		if (addressChanged && !response.equals(this.address))
			addressChanged = false;

		this.address = response;
		// onI2cDetected runs only while connected. The address-change broadcast is sent either way.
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

}
