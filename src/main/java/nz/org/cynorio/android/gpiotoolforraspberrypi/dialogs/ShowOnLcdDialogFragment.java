/*
 * Dialog for choosing how a sensor reading is shown on an LCD attached to a host: which LCD, which
 * line, and text placed before and after the value, with a live preview. onCreateDialog only
 * builds the alert with its three buttons and remembers the saved bundle; onStart fetches the
 * views, resolves the host and the sensor's handler, fills the LCD spinner and restores earlier
 * choices. Selecting an LCD rebuilds the line spinner and the width limit, and updatePreview
 * formats the reading into the preview box cut to that width. The button listeners read
 * lineSpinner, prefixText, suffixText, selectedLabel, deviceId and mHandler directly, so those
 * fields are package-visible.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceCatalog;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Controller;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.LcdConfig;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;

@EFragment
public class ShowOnLcdDialogFragment extends DialogFragment
        implements AdapterView.OnItemSelectedListener {

    /**
     * At least one integer digit and exactly two decimals: 23.5 becomes 23.50 and 0.5 becomes
     * 0.50.
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Bean
    PiHostManager hostManager;

    @FragmentArg
    @InstanceState
    String deviceId;

    @InstanceState
    String deviceLabel;

    /**
     * Raw sensor reading taken in onStart; updatePreview divides it by 1000, so 23500 shows as
     * 23.50.
     */
    @InstanceState
    int value;

    /**
     * Host to look up in onStart; set by setHandler or restored from saved state.
     */
    @InstanceState
    long mRaspberryPiHostId;
    /**
     * Sensor handler that supplies findDevice, the units and addDevice. While it is null,
     * updatePreview and the save and don't-show listeners do nothing.
     */
    DeviceCatalog mHandler;
    /**
     * Model code of the chosen LCD, with ":" and its I2C address appended when it has one; written
     * by updateLineSpinner and sent by the save listener.
     */
    String selectedLabel;

    private Spinner lcdSpinner;
    Spinner lineSpinner;

    EditText prefixText;
    EditText suffixText;
    private EditText previewText;
    /**
     * Column count of the chosen LCD and the longest preview allowed; it stays 0 until an
     * LcdHandler is selected, and until then the preview is empty.
     */
    private int maxLength;
    /**
     * Bundle handed to onCreateDialog, kept until onStart so restoreSelections can put back the
     * texts and spinner positions written by onSaveInstanceState.
     */
    private Bundle savedState;
    /**
     * Host that owns the LCDs; null means onStart still has to look it up by mRaspberryPiHostId.
     */
    private PiHost lcdDevice = null;
    /**
     * Sensor being shown; once it is set, later onStart calls skip filling the lists.
     */
    private Sensor device;
    /**
     * One watcher instance serves both the prefix and the suffix box.
     */
    private final TextWatcher textWatcher = new LcdTextWatcher(this);

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog_show_on_lcd, null));
        builder.setTitle(R.string.item_show_on_lcd);
        builder.setPositiveButton(android.R.string.ok, new LcdSaveListener(this));
        builder.setNegativeButton(android.R.string.cancel, new LcdCancelListener(this));
        builder.setNeutralButton("Don't Show", new LcdDontShowListener(this));
        final AlertDialog dialog = builder.create();
        // The dialog's views are fetched in onStart, so the bundle is kept for restoreSelections
        // there instead of being applied now.
        savedState = savedInstanceState;
        return dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A newly chosen LCD can have a different row count and width, so the line list is rebuilt
        // before the preview is cut to the new width.
        updateLineSpinner();
        updatePreview();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // restoreSelections reads these four keys back when the dialog is recreated.
        outState.putString("pre", prefixText.getText().toString());
        outState.putString("post", suffixText.getText().toString());
        outState.putInt("line", lineSpinner.getSelectedItemPosition());
        outState.putInt("lcd", lcdSpinner.getSelectedItemPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        lcdSpinner = (Spinner) dialog.findViewById(R.id.spinner_lcd);
        lineSpinner = (Spinner) dialog.findViewById(R.id.spinner_line);
        prefixText = (EditText) dialog.findViewById(R.id.edit_pre_text);
        suffixText = (EditText) dialog.findViewById(R.id.edit_post_text);
        previewText = (EditText) dialog.findViewById(R.id.edit_will_show_as);

        prefixText.addTextChangedListener(textWatcher);
        suffixText.addTextChangedListener(textWatcher);

        // The lists are filled on the first onStart; the host lookup runs only while lcdDevice is
        // null. Later onStart calls only re-fetch the views.
        if (device == null) {
            if (lcdDevice == null) {
                lcdDevice = hostManager.getHost(mRaspberryPiHostId);
            }
            if (lcdDevice != null) {
                // value is the raw reading, which updatePreview treats as thousandths of a degree.
                // A card hands in its own sensor's handler; without one, DS18B20's is used.
                if (mHandler == null) {
                    mHandler = (Ds18b20Controller) lcdDevice.getDevice(DeviceType.DS18B20);
                }
                // The sensor is found by deviceId in the handler, and its label and raw reading
                // are copied into the instance-state fields.
                device = mHandler.findDevice(deviceId);
                deviceLabel = device.getDisplayName();
                value = device.getRawValue();
                List<String> lcdList = lcdDevice.getEnabledFeatureNames();
                // With no enabled LCDs a single placeholder entry is shown and the controls are
                // disabled, so nothing can be picked or saved with OK.
                if (lcdList.isEmpty()) {
                    lcdList.add("NO LCD DEVICES");
                    disableControls();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_dropdown_item, lcdList);
                lcdSpinner.setAdapter(adapter);
                lcdSpinner.setOnItemSelectedListener(this);
                // restoreSelections runs only after the adapter is set, because it matches and
                // selects LCD entries by their position in it.
                restoreSelections();
                updatePreview();
            }
        }
        // The title is set on every onStart, from the label fetched above or the one restored from
        // saved state.
        titleText.setText(deviceLabel);
    }

    private void disableControls() {
        lcdSpinner.setEnabled(false);
        lineSpinner.setEnabled(false);
        suffixText.setEnabled(false);
        prefixText.setEnabled(false);
        // android.R.id.button1 is the alert's positive (OK) button; the check skips the case where
        // it is not found.
        View okButton = getDialog().findViewById(android.R.id.button1);
        if (okButton != null) {
            okButton.setEnabled(false);
        }
    }

    private void restoreSelections() {
        // Saved dialog state takes precedence over the sensor's stored LCD config; with neither,
        // the fields keep their defaults and only the preview is refreshed.
        LcdConfig lcdConfig = device.getLcdOutput();
        if (savedState != null) {
            prefixText.setText(savedState.getString("pre"));
            suffixText.setText(savedState.getString("post"));
            lineSpinner.setSelection(savedState.getInt("line"));
            lcdSpinner.setSelection(savedState.getInt("lcd"));
        } else if (lcdConfig != null) {
            //find the LCD based on the address
            for (int i = 0; i < lcdSpinner.getAdapter().getCount(); i++) {
                String spinnerItem = lcdSpinner.getAdapter().getItem(i).toString();
                Device lcdCardDevice = null;
                if (lcdDevice != null) {
                    lcdCardDevice = lcdDevice.getHandlerByName(spinnerItem);
                }
                if (lcdCardDevice != null) {
                    LcdHandler lcdHandler = (LcdHandler) lcdCardDevice;
                    // Each entry's address is rebuilt the same way updateLineSpinner builds
                    // selectedLabel, e.g. model code C with I2C address 39 gives C:39, and the
                    // first entry equal to the config's address is selected.
                    String address = lcdHandler.getModel().code;
                    if (lcdHandler.hasAddress()) {
                        address += ":" + lcdHandler.getI2cAddress();
                    }
                    if (address.equals(lcdConfig.address)) {
                        lcdSpinner.setSelection(i);
                        break;
                    }
                }
            }
            //set values
            updateLineSpinner();
            // updateLineSpinner runs first so the line list belongs to the LCD just selected;
            // lcdConfig.pin is then used as a zero-based line position in it.
            lineSpinner.setSelection(lcdConfig.pin);
            prefixText.setText(lcdConfig.text1);
            suffixText.setText(lcdConfig.text2);
        }
        updatePreview();
    }

    private void updateLineSpinner() {
        // The selected spinner text is the LCD's name on the host; the local variable lcdDevice
        // shadows the field, which is why the host is first copied to raspberryPiHost.
        String deviceId = ((String) lcdSpinner.getSelectedItem());
        PiHost raspberryPiHost = this.lcdDevice;
        Device lcdDevice = null;
        if (raspberryPiHost != null) {
            lcdDevice = raspberryPiHost.getHandlerByName(deviceId);
        }
        // Anything that is not an LcdHandler, including a name the host does not resolve, leaves
        // the line list, width and label unchanged.
        if (lcdDevice instanceof LcdHandler) {
            LcdHandler lcdHandler = (LcdHandler) lcdDevice;
            selectedLabel = lcdHandler.getModel().code;
            if (lcdHandler.hasAddress()) {
                selectedLabel += ":" + lcdHandler.getI2cAddress();
            }
            int oldLinePos = lineSpinner.getSelectedItemPosition();
            // getRows only sets the list's starting capacity here; the entries are the strings 1
            // up to the row count, so a 2-row LCD offers 1 and 2.
            List<Object> lineList = new ArrayList<>(lcdHandler.getRows());
            for (int i = 1; i <= lcdHandler.getRows(); i++) {
                lineList.add(Integer.toString(i));
            }
            maxLength = lcdHandler.getColumns();
            ArrayAdapter<Object> adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item, lineList);
            lineSpinner.setAdapter(adapter);
            lineSpinner.setSelection(oldLinePos);
        }
    }

    final void updatePreview() {
        if (mHandler != null) {
            String temperatureText;
            // Celsius shows value/1000; any other unit is converted as C*9/5+32, so 23500 shows as
            // 23.50 or 74.30.
            if (mHandler.getUnits() == MeasureUnit.celsius) {
                temperatureText = decimalFormat.format(value / 1000.0);
            } else {
                temperatureText = decimalFormat.format(((value / 1000.0) * 9.0 / 5.0) + 32.0);
            }
            // A space separates the prefix from the number but none is added before the suffix,
            // and trim drops the leading space when the prefix is empty: Temp, 23500 and C give
            // Temp 23.50C, while an empty prefix gives 23.50C.
            String newText = (prefixText.getText() + " " + temperatureText + suffixText.getText()).trim();
            // The preview is cut to maxLength characters, so on a 16-column LCD Temp 23.50C (11
            // characters) fits whole while longer text loses its end.
            previewText.setText(newText.substring(0, Math.min(maxLength, newText.length())));
        }
    }

    /**
     * Lets a card supply its own handler; it also records the handler's host and its id, so
     * onStart skips the host lookup and the id is saved with the instance state. It must run
     * before the first onStart fills the lists to take effect.
     */
    public void setHandler(DeviceCatalog deviceHandler) {
        this.mHandler = deviceHandler;
        lcdDevice = deviceHandler.getDeviceInfo();
        mRaspberryPiHostId = lcdDevice.getId();
    }
}
