/*
 * Builds a three-page wizard for editing a Pi host: SSH connection, device selection and disabled
 * pins, with only the first page marked required. The constructor stores the host and manager,
 * then builds the page list itself, so the page fields are filled during construction. When a
 * device is checked or unchecked on the devices page, onChoiceChanged marks that device's bus on
 * the pins page as checked and locked, or frees it again. refreshPages asks all three pages to
 * reload.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Context;
import android.util.Log;

import com.pixplicity.wizardpager.wizard.model.AbstractWizardModel;
import com.pixplicity.wizardpager.wizard.model.Choice;
import com.pixplicity.wizardpager.wizard.model.Page;
import com.pixplicity.wizardpager.wizard.model.PageList;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

public class EditPiWizardModel extends AbstractWizardModel
{
    private final PiHostManager piHostManager;
    private final PiHost piHost;
    /**
     * Kept as fields so onChoiceChanged can tell which page raised a change and refreshPages can
     * reach each page. All three stay null if no manager was given.
     */
    SshConnectionPage pageOne;
    DevicesPage pageTwo;
    DisabledPinsPage pageThree;

    /**
     * onNewRootPageList() reads piHost and piHostManager, so both must be assigned before it runs.
     */
    public EditPiWizardModel(Context context, PiHost piHost, PiHostManager piHostManager){
        super(context);
        this.piHost = piHost;
        this.piHostManager = piHostManager;
        rootPageList = onNewRootPageList();
    }

    /**
     * Keeps the bus pins on the disabled pins page in step with the devices chosen on the devices page.
     */
    @Override
    public void onChoiceChanged(Page page, Choice choice) {
        Log.d("EditPiWizardModel", "OnChoiceChecked  " + choice.label + " " + Boolean.toString(choice.checked));
        if (page == pageTwo)
        {
            // I2C is shared, so the flag looks at every listed device rather than only the one
            // that changed. For example, unchecking one listed device while another stays checked
            // leaves enableI2c true, so I2C stays checked and locked.
            boolean enableI2c = false;
            if (pageTwo.isChecked(DeviceType.Q2WIOExpander.ordinal()) ||
                pageTwo.isChecked(DeviceType.Q2WAnalog.ordinal()) ||
                pageTwo.isChecked(DeviceType.AdaFruitLCD.ordinal()) ||
                pageTwo.isChecked(DeviceType.BMP180.ordinal()) ||
                pageTwo.isChecked(DeviceType.BMP280.ordinal()) ||
                pageTwo.isChecked(DeviceType.HTU21D.ordinal()) ||
                pageTwo.isChecked(DeviceType.BH1750.ordinal()) ||
                pageTwo.isChecked(DeviceType.TCS34725.ordinal()) ||
                pageTwo.isChecked(DeviceType.PIGLOW.ordinal()))
            {
                enableI2c = true;
            }

            // choice.id must be a valid DeviceType ordinal, or this index throws. A null bus means
            // the device uses no shared bus, so nothing changes.
            BusType bus = DeviceType.values()[choice.id].bus;
            if (bus != null)
            {
                switch (bus)
                {
                    case I2C:
                        pageThree.setChecked(BusType.I2C.ordinal(), enableI2c);
                        pageThree.setEnabled(BusType.I2C.ordinal(), !enableI2c);
                        break;
                    // CLK and SPI follow only the changed choice's own checked state; other
                    // checked devices are not consulted for these buses.
                    case CLK:
                        pageThree.setChecked(BusType.CLK.ordinal(), choice.checked);
                        pageThree.setEnabled(BusType.CLK.ordinal(), !choice.checked);
                        break;
                    case SPI:
                        pageThree.setChecked(BusType.SPI.ordinal(), choice.checked);
                        pageThree.setEnabled(BusType.SPI.ordinal(), !choice.checked);
                        break;
                }
            }

        }
    }
    @Override
    protected PageList onNewRootPageList() {
        // With no manager this returns null and the page fields remain null.
        if (piHostManager != null)
        {
            pageOne = new SshConnectionPage(context, this, piHost, piHostManager);
            pageTwo = new DevicesPage(context, this, piHost);
            pageThree = new DisabledPinsPage(context,this, piHost);
            PageList page = new PageList();
            pageOne.setRequired(true);
            page.add(pageOne);
            page.add(pageTwo);
            page.add(pageThree);

            return page;
        }
        return null;
    }
    /**
     * Reloads the pages in order and relies on the fields set by onNewRootPageList, so it needs a
     * manager to have been supplied at construction.
     */
    void refreshPages() {
        pageOne.refresh();
        pageTwo.refresh();
        pageThree.refresh();
    }
}
