package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Context;

import com.pixplicity.wizardpager.wizard.model.ModelCallbacks;
import com.pixplicity.wizardpager.wizard.model.MultipleChoicePage;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.BusType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

/**
 * Wizard page for disabling pins for a wizard model.
 */
class DisabledPinsPage extends MultipleChoicePage {
    private final PiHost piHost;

    /**
     * @param context    The context for looking up string resources.
     * @param model      The overarching wizard model page is associated with.
     * @param piHost The host to get data from.
     */
    public DisabledPinsPage(final Context context, final ModelCallbacks model, final PiHost piHost) {
        super(context, model, "Disabled Pins");
        this.piHost = piHost;
        addTypes(BusType.values());
    }

    /**
     * Add every supported {@link BusType}
     *
     * @param busTypes list of types to add.
     */
    private void addTypes(final BusType[] busTypes) {
        // Every BusType is added without a filter, keyed by ordinal and labelled with its enum
        // name.
        for (final BusType type : busTypes) {
            addChoice(type.ordinal(), type.name());
        }
    }

    public boolean isDisabled(final BusType type) {
        return getChoice(type.ordinal()).checked;
    }

    @Override
    public void refresh() {
        // The current flag that isDisabled reads is ORed with the host's setting, so this merge
        // can set a flag but never clears one. A null piHost leaves everything as it is.
        if (piHost != null) {
            for (final BusType type : BusType.values()) {
                setChecked(type.ordinal(), getChoice(type.ordinal()).checked || piHost.isGroupDisabled(type));
                setEnabled(type.ordinal(), getChoice(type.ordinal()).enabled);
            }
        }
    }
}
