package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Context;

import com.pixplicity.wizardpager.wizard.model.ModelCallbacks;
import com.pixplicity.wizardpager.wizard.model.MultipleChoicePage;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

/**
 * Wizard page for enabling devices.
 */
class DevicesPage extends MultipleChoicePage {
    private final PiHost piHost;
    private final EditPiWizardModel pageCallback;

    /**
     * @param context    The context for searching strings.
     * @param model      The overarching wizard model running.
     * @param piHost The host to get config data from.
     */
    DevicesPage(final Context context, final ModelCallbacks model, final PiHost piHost) {
        super(context, model, "Devices");
        this.piHost = piHost;
        // This cast means the page must be built with an EditPiWizardModel; any other ModelCallbacks throws
        // ClassCastException here.
        this.pageCallback = (EditPiWizardModel) model;
        addTypes(DeviceType.values());
    }

    /**
     * Add all supported devices as options on this page's wizard.
     * @param deviceTypes list of {@link DeviceType}s to add.
     */
    private void addTypes(final DeviceType[] deviceTypes) {
        // GPIO and experimental types are skipped. Choices are keyed by enum ordinal, so
        // reordering DeviceType changes the keys. A child type also passes its parent's ordinal.
        for (final DeviceType type : deviceTypes) {
            if (type != DeviceType.GPIO && !type.experimental) {
                if (type.parentType == null) {
                    addChoice(type.ordinal(), type.label);
                } else {
                    addChoice(type.ordinal(), type.label, type.parentType.ordinal());
                }
            }
        }
    }

    boolean isPinEnabled(final DeviceType type) {
        return isChecked(type.ordinal());
    }

    @Override
    public void refresh() {
        // Nothing happens for a new host. The filter matches addTypes, so only ordinals that were
        // added get touched, and the model is told about each one.
        if (piHost != null) {
            for (final DeviceType type : DeviceType.values()) {
                if (type != DeviceType.GPIO && !type.experimental) {
                    setChecked(type.ordinal(), piHost.hasFeature(type));
                    pageCallback.onChoiceChanged(this, getChoice(type.ordinal()));
                }
            }
        }
    }
}
