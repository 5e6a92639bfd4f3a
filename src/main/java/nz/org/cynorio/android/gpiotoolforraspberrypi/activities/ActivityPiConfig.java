/*
 * Runs a multi-page wizard that either creates a new Raspberry Pi host or edits the one whose id
 * came in the launching intent. onCreateModel looks the id up through the shared host manager and
 * builds the wizard model once. When the user submits, saveHostAndPins copies connection details,
 * hardware features and disabled bus groups from the three pages into the host, saves it, and
 * registers a new host with the manager. It then finishes with result code 123 and the host id;
 * until then the result stays 124.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pixplicity.wizardpager.wizard.WizardActivity;
import com.pixplicity.wizardpager.wizard.model.AbstractWizardModel;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

public class ActivityPiConfig extends WizardActivity {

    /**
     * Stays -1 when no id was passed, and getHost is then asked for -1. A null answer means a new
     * host.
     */
    Long hostId = -1L;

    public EditPiWizardModel controller;
    PiHostManager hostManager;
    /**
     * Null means the wizard is adding a host. It is set only when the manager returns a host for
     * hostId.
     */
    private PiHost host = null;

    /**
     * Sends the id under the key onCreateModel reads back. Starting for a result lets the caller
     * get code 123 plus the saved id, or 124.
     */
    public static void start(Activity context, Long hostId, int requestCode) {

        Intent intent = new Intent(context, ActivityPiConfig.class);
        intent.putExtra("raspberryPiHostId", hostId);
        context.startActivityForResult(intent, requestCode);
    }

    private void saveHostAndPins() {

        // Decided before the bean is created, because host is non-null afterwards and this flag
        // also decides whether addHost runs below.
        boolean newHost = host == null;
        if (newHost) {
            host = PiHostBean.create(this);
            // Its devices get the broadcaster when save() makes them.
            host.setBroadcaster(hostManager.getBroadcaster());
        }

        // save network connection settings to the host
        host.setConnection(controller.pageOne.getLabel(), controller.pageOne.getAddress(), controller.pageOne.getPort(), controller.pageOne.getUserName(), controller.pageOne.getPassword());

        // save hardware features
        host.clearFeatures();
        // Exactly one of Q2WInterface or GPIO is added. The expander and analog checks sit inside
        // this branch, so ticking Q2WIOExpander without Q2WInterface adds GPIO and drops the
        // expander. Every feature check also skips types flagged experimental, even when they are
        // ticked.
        if (!DeviceType.Q2WInterface.experimental && controller.pageTwo.isPinEnabled(DeviceType.Q2WInterface)) {
            host.addFeature(DeviceType.Q2WInterface);
            if (!DeviceType.Q2WIOExpander.experimental && controller.pageTwo.isPinEnabled(DeviceType.Q2WIOExpander)) {
                host.addFeature(DeviceType.Q2WIOExpander);
            }
            if (!DeviceType.Q2WAnalog.experimental && controller.pageTwo.isPinEnabled(DeviceType.Q2WAnalog)) {
                host.addFeature(DeviceType.Q2WAnalog);
            }
        }
        else {
            host.addFeature(DeviceType.GPIO);
        }
        if (!DeviceType.AdaFruitLCD.experimental && controller.pageTwo.isPinEnabled(DeviceType.AdaFruitLCD)) {
            host.addFeature(DeviceType.AdaFruitLCD);
        }
        if (!DeviceType.DS18B20.experimental && controller.pageTwo.isPinEnabled(DeviceType.DS18B20)) {
            host.addFeature(DeviceType.DS18B20);
        }
        if (!DeviceType.PiFaceCAD.experimental && controller.pageTwo.isPinEnabled(DeviceType.PiFaceCAD)) {
            host.addFeature(DeviceType.PiFaceCAD);
        }
        if (!DeviceType.DHT.experimental && controller.pageTwo.isPinEnabled(DeviceType.DHT)) {
            host.addFeature(DeviceType.DHT);
        }
        if (!DeviceType.BMP180.experimental && controller.pageTwo.isPinEnabled(DeviceType.BMP180)) {
            host.addFeature(DeviceType.BMP180);
        }
        if (!DeviceType.BMP280.experimental && controller.pageTwo.isPinEnabled(DeviceType.BMP280)) {
            host.addFeature(DeviceType.BMP280);
        }
        if (!DeviceType.SHIFT595.experimental && controller.pageTwo.isPinEnabled(DeviceType.SHIFT595)) {
            host.addFeature(DeviceType.SHIFT595);
        }
        if (!DeviceType.HTU21D.experimental && controller.pageTwo.isPinEnabled(DeviceType.HTU21D)) {
            host.addFeature(DeviceType.HTU21D);
        }
        if (!DeviceType.BH1750.experimental && controller.pageTwo.isPinEnabled(DeviceType.BH1750)) {
            host.addFeature(DeviceType.BH1750);
        }
        if (!DeviceType.TCS34725.experimental && controller.pageTwo.isPinEnabled(DeviceType.TCS34725)) {
            host.addFeature(DeviceType.TCS34725);
        }
        if (!DeviceType.PIGLOW.experimental && controller.pageTwo.isPinEnabled(DeviceType.PIGLOW)) {
            host.addFeature(DeviceType.PIGLOW);
        }
        // Bus groups get the same rebuild: the set is cleared, then each of the four listed buses
        // that page three reports as disabled is added back.
        host.disabledGroups.clear();
        if (controller.pageThree.isDisabled(BusType.CLK)) {
            host.disabledGroups.add(BusType.CLK);
        }
        if (controller.pageThree.isDisabled(BusType.I2C)) {
            host.disabledGroups.add(BusType.I2C);
        }
        if (controller.pageThree.isDisabled(BusType.SPI)) {
            host.disabledGroups.add(BusType.SPI);
        }
        if (controller.pageThree.isDisabled(BusType.UART)) {
            host.disabledGroups.add(BusType.UART);
        }

        // Saved before addHost, so the manager receives a host whose settings are already stored.
        host.save();

        if (newHost) {
            hostManager.addHost(host);
        }

        Intent intent = new Intent();
        intent.putExtra("raspberryPiHostId", host.getId());
        // Code 123 tells the caller the host was saved, and the id lets it find the new or edited
        // host.
        setResult(123, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // default result until the host is saved
        setResult(124);

        // With host null the title reads as adding a host; otherwise it names the host being
        // edited.
        if (host == null) {
            setTitle(getString(R.string.action_add_pie));
        } else {
            setTitle("Edit " + host.getLabel());
        }

        if (controller != null) {
            controller.refreshPages();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores hostId from the key onSaveInstanceState wrote. onCreateModel then builds a
        // model only if none exists yet.
        hostId = savedInstanceState.getLong("raspberryPiHostId");
        onCreateModel();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("raspberryPiHostId", hostId);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (controller != null) {
            controller.refreshPages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected AbstractWizardModel onCreateModel() {
        if (controller == null) {

            hostManager = PiHostManagerSingleton.getInstance(this);
            hostId = getIntent().getLongExtra("raspberryPiHostId", -1L);
            PiHost piHost = hostManager.getHost(hostId);
            if (piHost != null) {
                host = piHost;
            }

            controller = new EditPiWizardModel(this, host, hostManager);
        }
        return controller;
    }

    @Override
    protected boolean useBackForPrevious() {
        return false;
    }

    @Override
    protected void onSubmit() {
        saveHostAndPins();
    }
}
