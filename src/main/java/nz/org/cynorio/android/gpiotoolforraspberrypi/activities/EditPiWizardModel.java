package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Context;
import android.util.Log;

import c.d.a.a.a.a_2;
import c.d.a.a.a.b_2;
import c.d.a.a.a.h;
import c.d.a.a.a.i;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

public class EditPiWizardModel extends a_2
{
    private final PiHostManager piHostManager;
    private final PiHost piHost;
    SshConnectionPage pageOne;
    DevicesPage pageTwo;
    DisabledPinsPage pageThree;

    /**
     * d() is called from the constructor and reads piHost and piHostManager, so both must be
     * assigned before b = d().
     */
    public EditPiWizardModel(Context context, PiHost piHost, PiHostManager piHostManager){
        super(context);
        this.piHost = piHost;
        this.piHostManager = piHostManager;
        b = d();
    }

    /**
     * Keeps the bus pins on the disabled pins page in step with the devices chosen on the devices page.
     */
    @Override
    public void a(h page, b_2 choice) {
        // Logs every check change, including ones from pages other than the devices page.
        Log.d("EditPiWizardModel", "OnChoiceChecked  " + choice.a + " " + Boolean.toString(choice.e));
        if (page == pageTwo)
        {
            // I2C depends on every I2C device still selected, not only the toggled one. Unchecking
            // one of two I2C devices leaves the bus enabled.
            boolean enableI2c = false;
            // A new I2C DeviceType must be added to this list, or choosing it alone will not
            // enable the I2C pins.
            if (pageTwo.a(DeviceType.Q2WIOExpander.ordinal()) ||
                pageTwo.a(DeviceType.Q2WAnalog.ordinal()) ||
                pageTwo.a(DeviceType.AdaFruitLCD.ordinal()) ||
                pageTwo.a(DeviceType.BMP180.ordinal()) ||
                pageTwo.a(DeviceType.BMP280.ordinal()) ||
                pageTwo.a(DeviceType.HTU21D.ordinal()) ||
                pageTwo.a(DeviceType.BH1750.ordinal()) ||
                pageTwo.a(DeviceType.TCS34725.ordinal()) ||
                pageTwo.a(DeviceType.PIGLOW.ordinal()))
            {
                enableI2c = true;
            }

            // choice.c must be a valid DeviceType ordinal, or this index throws. A null bus means
            // the device uses no shared bus, so nothing changes.
            BusType bus = DeviceType.values()[choice.c].bus;
            if (bus != null)
            {
                switch (bus)
                {
                    case I2C:
                        pageThree.a(BusType.I2C.ordinal(), enableI2c);
                        pageThree.b(BusType.I2C.ordinal(), !enableI2c);
                        break;
                    // CLK and SPI each follow only the toggled choice. Any BusType not listed here
                    // is left untouched.
                    case CLK:
                        pageThree.a(BusType.CLK.ordinal(), choice.e);
                        pageThree.b(BusType.CLK.ordinal(), !choice.e);
                        break;
                    case SPI:
                        pageThree.a(BusType.SPI.ordinal(), choice.e);
                        pageThree.b(BusType.SPI.ordinal(), !choice.e);
                        break;
                }
            }

        }
    }
    @Override
    protected i d() {
        // Without a host manager no pages are built and null is returned, so pageOne, pageTwo and
        // pageThree stay null.
        if (piHostManager != null)
        {
            pageOne = new SshConnectionPage(c, this, piHost, piHostManager);
            pageTwo = new DevicesPage(c, this, piHost);
            pageThree = new DisabledPinsPage(c,this, piHost);
            i page = new i();
            pageOne.b(true);
            page.add(pageOne);
            page.add(pageTwo);
            page.add(pageThree);

            return page;
        }
        return null;
    }
    void refreshPages() {
        pageOne.populateFromHost();
        pageTwo.refresh();
        pageThree.refresh();
    }
}
