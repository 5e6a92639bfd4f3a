/*
 * Receives the confirmed name from the rename dialog on behalf of a pin-mode dialog. It shows the
 * name in that dialog's name label, if the label exists. It then broadcasts a PIN_RENAMED intent
 * carrying the pin, the host id and the new name through the host manager's broadcaster.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.Intent;

class RenameResultListener implements RenameDialogFragment.RenameCallback {
    final PinModeDialogFragment fragment;

    RenameResultListener(PinModeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkClicked(String value) {
        if (fragment.pinNameText != null) fragment.pinNameText.setText(value);
        Intent intent = new Intent("PIN_RENAMED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", fragment.pin);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", fragment.hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_VALUE", value);
        fragment.eventBus.getBroadcaster().broadcast(intent);
    }
}
