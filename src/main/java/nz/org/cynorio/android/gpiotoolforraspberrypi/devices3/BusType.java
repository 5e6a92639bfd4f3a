/*
 * Maps each bus to the header pins it occupies; each constant copies its pins into its own
 * EnumSet, and getPins returns that set itself rather than a copy.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import java.util.EnumSet;
import java.util.Set;

public enum BusType {
    I2C(EnumSet.of(Pin.P_3, Pin.P_5)),
    UART(EnumSet.of(Pin.P_8, Pin.P_10)),
    CLK(EnumSet.of(Pin.P_7, Pin.Q2W_IF_P7)),
    SPI(EnumSet.of(Pin.P_19, Pin.P_21, Pin.P_23, Pin.P_24, Pin.P_26));

    private final Set<Pin> pins = EnumSet.noneOf(Pin.class);
    BusType(EnumSet<Pin> pins) {
        this.pins.addAll(pins);
    }

    public Set<Pin> getPins() {
        return pins;
    }
}
