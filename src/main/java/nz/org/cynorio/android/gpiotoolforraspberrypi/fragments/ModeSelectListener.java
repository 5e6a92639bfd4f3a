/*
 * Handles a pick from a dialog list by rebinding the address in pinName to the chosen device type,
 * then reloading the owner's device list. The owner's piHost is read on each click, so the owner
 * must have it set before the dialog is shown.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.content.DialogInterface;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;

class ModeSelectListener implements DialogInterface.OnClickListener {
    final I2cDevicesFragment owner;
    final String[] modeNames;
    final String pinName;

    ModeSelectListener(I2cDevicesFragment owner, String[] modeNames, String pinName) {
        this.owner = owner;
        this.modeNames = modeNames;
        this.pinName = pinName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item, so modeNames must list the items in dialog order,
        // and each name must match a DeviceType constant exactly, or valueOf throws
        // IllegalArgumentException.
        DeviceType type = DeviceType.valueOf(modeNames[which]);
        Device device = owner.piHost.getHandlerByAddress(pinName);
        // The old device's address is cleared before the device is replaced. An address with no
        // device skips this step.
        if (device != null) {
            device.setAddress("");
        }
        // Binding comes after the old device is cleared, and reloadDevices runs last, so the list
        // is rebuilt from the new binding.
        owner.piHost.bindFeatureAddress(pinName, type);
        owner.reloadDevices();
    }
}
