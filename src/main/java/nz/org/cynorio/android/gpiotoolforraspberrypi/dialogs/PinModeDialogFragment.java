/*
 * Dialog for choosing a pin's mode, setting its lock and hide flags and renaming it.
 * onCreateDialog builds an AlertDialog around an inflated layout. onStart looks up the dialog's
 * views, attaches the helper listeners and fills the single-choice mode list. Those listeners
 * write into this fragment's package-private fields (pinMode and the checkbox views). The OK
 * listener reads these fields to send a PIN_MODE_CHANGED intent through the host manager's
 * broadcaster. Renaming opens a second dialog, and its result is broadcast separately as
 * PIN_RENAMED.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import common.ui.list.choice.model.CheckableItem;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.SingleChoiceAdapter;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

@EFragment
public class PinModeDialogFragment extends DialogFragment {

    /**
     * Fields marked FragmentArg and InstanceState are filled from the arguments and from saved
     * state in the subclass's onCreate; a click in the list also overwrites pinMode before OK is
     * pressed.
     */
    @FragmentArg @InstanceState Pin pin;
    @FragmentArg @InstanceState PinMode pinMode;
    @FragmentArg @InstanceState long hostId;
    @FragmentArg @InstanceState String pinName;
    @FragmentArg @InstanceState boolean lockMode;
    @FragmentArg @InstanceState boolean hide;

    /**
     * Host manager whose broadcaster carries both the mode-change and rename intents; it is
     * assigned during the subclass's init.
     */
    @Bean PiHostManager eventBus;


    /**
     * The view fields below are set in onStart and stay null when there is no dialog or the layout
     * lacks the id.
     */
    CheckedTextView hidePinCheckBox;
    CheckedTextView lockModeCheckBox;

    ListView modesList;
    SingleChoiceAdapter adapter;
    private Button renameButton;
    TextView pinNameText;

    /**
     * When true, onStart hides the mode list and the lock checkbox instead of filling the list.
     */
    @FragmentArg @InstanceState boolean hideModesList = false;

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Set \"" + pin.getDisplayName() + "\" mode.");
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent, which is why the InflateParams lint warning is
        // suppressed; its views are looked up through the dialog in onStart, not here.
        builder.setView(inflater.inflate(R.layout.dialog_gpio_pin_mode, null));
        builder.setNegativeButton(android.R.string.cancel, new ModeDialogCancelListener(this));
        builder.setPositiveButton(android.R.string.ok, new ModeDialogOkListener(this));
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so listeners are attached again and the checked states are
        // reset from the hide and lockMode fields, which the checkboxes do not write back to.
        modesList = (ListView) findDialogView(R.id.listView);
        hidePinCheckBox = (CheckedTextView) findDialogView(R.id.checkBoxHidePin);
        if (hidePinCheckBox != null) {
            hidePinCheckBox.setOnClickListener(new HidePinClickListener(this));
            hidePinCheckBox.setChecked(hide);
        }
        lockModeCheckBox = (CheckedTextView) findDialogView(R.id.checkBoxLockMode);
        if (lockModeCheckBox != null) {
            lockModeCheckBox.setOnClickListener(new LockModeClickListener(this));
            lockModeCheckBox.setChecked(lockMode);
        }
        if (modesList != null) {
            // Matches LockModeClickListener: a locked mode starts with the list disabled.
            modesList.setEnabled(!lockMode);
        }

        renameButton = (Button) findDialogView(R.id.button_rename);
        if (renameButton != null) {
            renameButton.setOnClickListener(new RenameClickListener(this));
        }

        pinNameText = (TextView) findDialogView(R.id.textViewPinName);
        if(pinNameText != null) pinNameText.setText(pinName);
        if (!hideModesList) {
            // supportedTitles yields string resource ids, and the raw List is treated as
            // List<Integer> below; each id becomes one list entry in the same order.
            List pinModes = nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode.supportedTitles(pin);
            adapter = new SingleChoiceAdapter(getActivity());
            ArrayList<CheckableItem> list = new ArrayList<>();
            for (Integer thisMode : (List<Integer>) pinModes) {
                CheckableItem checkableItem = new CheckableItem(getActivity().getString(thisMode));
                // Marks the entry whose resource id equals the current mode's title id; if none
                // matches, no entry starts checked.
                if (pinMode.titleResId == thisMode) checkableItem.checked = true;
                list.add(checkableItem);
            }
            adapter.setChoices(list);
            modesList.setAdapter(adapter);
            modesList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            // The listener keeps this same list, so a clicked position maps back to the resource
            // id at that index.
            modesList.setOnItemClickListener(new PinModeItemClickListener(this, pinModes));
        } else {
            modesList.setVisibility(View.GONE);
            lockModeCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when getDialog() is null, which is why onStart checks each view for null before
     * using it.
     */
    private View findDialogView(int id) {
        if (getDialog() != null) {
            return getDialog().findViewById(id);
        } else {
            return null;
        }
    }

    /**
     * Host id and pin use the fully qualified extra keys, while mode, lock, hidden and show-next
     * use short keys, so receivers must read these exact strings. The parameters shadow the fields
     * of the same name.
     */
    final void broadcastModeChange(long hostId, Pin pin, PinMode mode, boolean lockMode, boolean hidden, boolean showModeSelector) {
        Intent intent = new Intent("PIN_MODE_CHANGED");
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
        intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", pin);
        intent.putExtra("EXTRA_MODE", mode);
        intent.putExtra("EXTRA_LOCK_MODE", lockMode);
        intent.putExtra("EXTRA_HIDDEN", hidden);
        intent.putExtra("EXTRA_SHOW_NEXT", showModeSelector);
        eventBus.getBroadcaster().broadcast(intent);
    }

    /**
     * Pre-fills the rename dialog with pinName and titles it with the rename string plus the
     * display name; the confirmed text goes to RenameResultListener, which updates pinNameText and
     * broadcasts PIN_RENAMED.
     */
    void showRenameDialog() {
        RenameDialogFragmentImpl.Builder builder = RenameDialogFragmentImpl.builder().setTitle(getContext().getString(R.string.rename) + " " + pin.getDisplayName()).setValue(pinName);
        RenameDialogFragment fragment = builder.build();
        fragment.setCallback(new RenameResultListener(this));
        fragment.show(getFragmentManager(), "rename-pin-dialog");
    }
}
