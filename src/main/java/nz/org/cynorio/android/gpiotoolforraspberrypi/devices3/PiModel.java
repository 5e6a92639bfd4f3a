/*
 * Lists the known board models, each pairing the version label the Pi reports with a GPIO fragment
 * class. It also picks the matching controller and fragment for a model. A reported label is
 * turned into a model with fromLabel. The model then builds its controller with createController
 * and its screen with createFragment. Models A and B, and unknown boards, get the Rev1 wrapper and
 * GpioFragment_. All other models, and any constant added later through the default branch, get
 * the B+ wrapper and PiGpioBPlusFragment_.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BPlusGpioPinHandlerWrapper;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Rev1GpioPinHandlerWrapper;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.GpioFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.PiGpioBPlusFragment_;

public enum PiModel {
    /**
     * Each constant's fragment class must match the branch it falls into in createFragment; both
     * group unknown, A and B apart from the rest.
     */
    PI_MODEL_UNKNOWN("Unknown", GpioFragment_.class),
    PI_MODEL_A("Model-A", GpioFragment_.class),
    PI_MODEL_B("Model-B", GpioFragment_.class),
    PI_MODEL_APLUS("Model-A+", PiGpioBPlusFragment_.class),
    PI_MODEL_BPLUS("Model-B+", PiGpioBPlusFragment_.class),
    PI_MODEL_TWO("Pi-2", PiGpioBPlusFragment_.class),
    PI_MODEL_COMPUTE("CM", PiGpioBPlusFragment_.class),
    PI_MODEL_THREE("Pi-3", PiGpioBPlusFragment_.class),
    PI_MODEL_ZERO("Pi-Zero", PiGpioBPlusFragment_.class),
    PI_MODEL_COMPUTE3("CM3", PiGpioBPlusFragment_.class),
    PI_MODEL_ZEROW("Pi-Zero-W", PiGpioBPlusFragment_.class)

    ;

    private final String label;
    private final Class<?> modelClass;

    PiModel(String label, Class<?> modelClass) {
        this.label = label;
        this.modelClass = modelClass;
    }

    /**
     * Matching is exact and case-sensitive against every label, so "Pi-3" gives PI_MODEL_THREE
     * while "pi-3", null or an unlisted label all give PI_MODEL_UNKNOWN.
     */
    public static PiModel fromLabel(String version) {
        for (PiModel model : values()) {
            if (model.label.equals(version)) {
                return model;
            }
        }
        return PI_MODEL_UNKNOWN;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String getLabel() {
        return label;
    }

    public Device createController(Context context) {
        switch (this) {
            case PI_MODEL_UNKNOWN:
            case PI_MODEL_A:
            case PI_MODEL_B:
                return Rev1GpioPinHandlerWrapper.create(context);
            case PI_MODEL_APLUS:
            case PI_MODEL_BPLUS:
            case PI_MODEL_TWO:
            case PI_MODEL_COMPUTE:
            case PI_MODEL_THREE:
            case PI_MODEL_ZERO:
            case PI_MODEL_COMPUTE3:
            case PI_MODEL_ZEROW:
            default:
                return BPlusGpioPinHandlerWrapper.create(context);
        }
    }

    /**
     * The host id is handed to the fragment builder so the screen can find its Pi; the fragment
     * type chosen here matches getModelClass for the same constant.
     */
    public Fragment createFragment(long piId) {
        switch (this) {
            case PI_MODEL_UNKNOWN:
            case PI_MODEL_A:
            case PI_MODEL_B: {
                GpioFragment_.Builder builder = GpioFragment_.builder();
                builder.setHostId(piId);
                return builder.build();
            }
            case PI_MODEL_APLUS:
            case PI_MODEL_BPLUS:
            case PI_MODEL_TWO:
            case PI_MODEL_COMPUTE:
            case PI_MODEL_THREE:
            case PI_MODEL_ZERO:
            case PI_MODEL_COMPUTE3:
            case PI_MODEL_ZEROW:
            default: {
                PiGpioBPlusFragment_.Builder builder = PiGpioBPlusFragment_.builder();
                builder.setHostId(piId);
                return builder.build();
            }
        }
    }

}
