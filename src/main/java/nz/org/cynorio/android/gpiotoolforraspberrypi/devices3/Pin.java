/*
 * Catalogues every pin the app can address: the 40-pin header, the Q2W interface, analog and
 * expander boards, and the SH595 bits. Each pin carries its number, labels, and the functions and
 * modes it supports. Lookups scan values() in declaration order by number, by number within an
 * ordinal range, or by name or key, and return P_NONE or an empty list when nothing matches.
 * Declaration order matters because getDeviceType classifies a pin purely by its ordinal against
 * the last constant of each group. getDisplayName and createCursorLoader build on that
 * classification to label pins and list the output pins a host can use.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;
import android.database.MatrixCursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import nz.org.cynorio.android.gpiotoolforraspberrypi.MatrixCursorLoader;

/// Pins of the GPIO header and of the add-on devices, with their supported functions and modes
public enum Pin {
    /**
     * Header pins carry their physical pin number. Power and ground rows get only sNone and no
     * modes, so supportsFunction(sOutput) is false for them and createCursorLoader skips them.
     */
    P_1(1, "p1", "3V3", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_2(2, "p2", "5V0", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_3(3, "p3", "SDA0", "GPIO 2", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_4(4, "p4", "5V0", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_5(5, "p5", "SCL0", "GPIO 3", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_6(6, "p6", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_7(7, "p7", "CLK0", "GPIO 4", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_8(8, "p8", "TXD", "GPIO 14", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_9(9, "p9", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_10(10, "p10", "RXD", "GPIO 15", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_11(11, "p11", "P17", "GPIO 17", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    /**
     * The PWM-capable header rows (P_12, BP_32, BP_33, BP_35) are the only header rows that add
     * sPWM and OUTPUTPWM. Every other GPIO row on the header has the same five modes.
     */
    P_12(12, "p12", "PWM", "GPIO 18", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput, PinFunction.sPWM),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.OUTPUTPWM, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_13(13, "p13", "P27", "GPIO 27", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_14(14, "p14", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_15(15, "p15", "P22", "GPIO 22", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_16(16, "p16", "P23", "GPIO 23", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_17(17, "p17", "3V3", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_18(18, "p18", "P24", "GPIO 24", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_19(19, "p19", "MOSI", "GPIO 10", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_20(20, "p20", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_21(21, "p21", "MIS0", "GPIO 9 ", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_22(22, "p22", "P25", "GPIO 25", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_23(23, "p23", "SCLK", "GPIO 11", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_24(24, "p24", "CE0", "GPIO 8", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    P_25(25, "p25", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    P_26(26, "p26", "CE1", "GPIO 7", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    /**
     * Pins 27 to 40 continue the header numbering. BP_27 and BP_28 have sNone and no modes, like
     * the power and ground pins.
     */
    BP_27(27, "bp27", "ID_SD", "I2C ID EEPROM", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    BP_28(28, "bp28", "ID_SC", "I2C ID EEPROM", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    BP_29(29, "bp29", "P29", "GPIO 5", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_30(30, "bp30", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    BP_31(31, "bp31", "P31", "GPIO 6", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_32(32, "bp32", "PWM", "GPIO 12", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput, PinFunction.sPWM),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.OUTPUTPWM, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_33(33, "bp33", "PWM", "GPIO 13", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput, PinFunction.sPWM),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.OUTPUTPWM, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_34(34, "bp34", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    BP_35(35, "bp35", "PWM", "GPIO 19", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput, PinFunction.sPWM),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.OUTPUTPWM, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_36(36, "bp36", "P36", "GPIO 16", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_37(37, "bp37", "P37", "GPIO 26", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_38(38, "bp38", "P38", "GPIO 20", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput), 
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    BP_39(39, "bp39", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    /**
     * BP_40 must stay the last header constant, because getDeviceType treats every ordinal up to
     * it as GPIO.
     */
    BP_40(40, "bp40", "P40", "GPIO 21", "", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),

    // Q2W interface board
    Q2W_IF_3V3(1, "q2wi3v3", "3V3", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
    /**
     * Interface pins reuse header physical numbers (Q2W_IF_P7 is 7, Q2W_IF_P6 is 22), so
     * fromNumber(7) returns both P_7 and Q2W_IF_P7; use fromNumberInRange to pick one group. Their
     * pinAltLabel is set, and getDescription and getDisplayName prefer it.
     */
    Q2W_IF_P7(7, "q2wip7", "P7", "", "P7", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P6(22, "q2wip6", "P6", "", "P6", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P5(18, "q2wip5", "P5", "", "P5", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P4(16, "q2wip4", "P4", "", "P4", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P3(15, "q2wip3", "P3", "", "P3", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P2(13, "q2wip2", "P2", "", "P2", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P1(12, "q2wip1", "P1", "PWM/LED1", "P1", EnumSet.of(PinFunction.sInput, PinFunction.sOutput, PinFunction.sPWM),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.OUTPUTPWM, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    Q2W_IF_P0(11, "q2wip0", "P0", "Button", "P0", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH, PinMode.INPUTPULLLOW, PinMode.INPUTPULLOFF)),
    /**
     * Q2W_IF_GND closes the Q2WInterface ordinal range in getDeviceType, so new interface pins
     * must be declared before it.
     */
    Q2W_IF_GND(25, "q2wignd", "GND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),

        /**
         * Analog pins use numbers 120 to 126, outside the header range. None of them has sOutput
         * (Q2W_ALG_O has sAnalogOut and the inputs only sAnalogIn), so createCursorLoader never
         * lists them.
         */
        Q2W_ALG_R(125, "q2war", "VREF", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
        Q2W_ALG_O(124, "q2wao", "AOUT", "", "", EnumSet.of(PinFunction.sAnalogOut), EnumSet.of(PinMode.OUTPUTANALOG)),
        Q2W_ALG_G(126, "q2wag", "AGND", "", "", EnumSet.of(PinFunction.sNone), EnumSet.noneOf(PinMode.class)),
        Q2W_ALG_0(120, "q2wai0", "AIN0", "", "", EnumSet.of(PinFunction.sAnalogIn), EnumSet.of(PinMode.INPUTANALOG)),
        Q2W_ALG_1(121, "q2wai1", "AIN1", "", "", EnumSet.of(PinFunction.sAnalogIn), EnumSet.of(PinMode.INPUTANALOG)),
        Q2W_ALG_2(122, "q2wai2", "AIN2", "", "", EnumSet.of(PinFunction.sAnalogIn), EnumSet.of(PinMode.INPUTANALOG)),
        /**
         * Q2W_ALG_3 ends the Q2WAnalog range. Q2W_ALG_O is declared before it, so it falls inside
         * the range despite its higher number 124.
         */
        Q2W_ALG_3(123, "q2wai3", "AIN3", "", "", EnumSet.of(PinFunction.sAnalogIn), EnumSet.of(PinMode.INPUTANALOG)),

        /**
         * Port A bits take 130 to 137 and allow only OUTPUT, OUTPUTCYCLE and INPUTPULLHIGH, so
         * supportsMode is false here for INPUTPULLLOW and INPUTPULLOFF. Only the first bit of each
         * port sets pinGpio.
         */
        Q2W_EPA_0(130, "qw2epa0", "P0", "Port A", "Port A P0", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_1(131, "qw2epa1", "P1", "", "Port A P1", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_2(132, "qw2epa2", "P2", "", "Port A P2", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_3(133, "qw2epa3", "P3", "", "Port A P3", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_4(134, "qw2epa4", "P4", "", "Port A P4", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_5(135, "qw2epa5", "P5", "", "Port A P5", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_6(136, "qw2epa6", "P6", "", "Port A P6", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPA_7(137, "qw2epa7", "P7", "", "Port A P7", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),

        /**
         * Port B continues at 138 to 145 with the same functions and modes as port A.
         */
        Q2W_EPB_0(138, "qw2epb0", "P0", "Port B", "Port B P0", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_1(139, "qw2epb1", "P1", "", "Port B P1", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_2(140, "qw2epb2", "P2", "", "Port B P2", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_3(141, "qw2epb3", "P3", "", "Port B P3", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_4(142, "qw2epb4", "P4", "", "Port B P4", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_5(143, "qw2epb5", "P5", "", "Port B P5", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        Q2W_EPB_6(144, "qw2epb6", "P6", "", "Port B P6", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),
        /**
         * Q2W_EPB_7 ends the Q2WIOExpander range in getDeviceType.
         */
        Q2W_EPB_7(145, "qw2epb7", "P7", "", "Port B P7", EnumSet.of(PinFunction.sInput, PinFunction.sOutput),
                EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE, PinMode.INPUTPULLHIGH)),

    /**
     * These bits use the eight-argument constructor with hidden true, so createCursorLoader omits
     * them even though they support sOutput and OUTPUT. pinGpio holds each bit's hex mask string,
     * for example Bit 3 has 0x08.
     */
    SH595_B_0(150, "sh595b0", "Bit 0", "0x01", "Bit 0 0x01", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_1(151, "sh595b1", "Bit 1", "0x02", "Bit 1 0x02", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_2(152, "sh595b2", "Bit 2", "0x04", "Bit 2 0x04", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_3(153, "sh595b3", "Bit 3", "0x08", "Bit 3 0x08", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_4(154, "sh595b4", "Bit 4", "0x10", "Bit 4 0x10", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_5(155, "sh595b5", "Bit 5", "0x20", "Bit 5 0x20", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    SH595_B_6(156, "sh595b6", "Bit 6", "0x40", "Bit 6 0x40", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),
    /**
     * SH595_B_7 ends the SHIFT595 range. Anything declared after it, P_NONE included, falls to the
     * GPIO default in getDeviceType.
     */
    SH595_B_7(157, "sh595b7", "Bit 7", "0x80", "Bit 7 0x80", EnumSet.of(PinFunction.sOutput),
            EnumSet.of(PinMode.OUTPUT, PinMode.OUTPUTCYCLE), true),

    // No pin; returned when a lookup finds no match
    P_NONE(9999, "", "NO PIN", "", "", EnumSet.of(PinFunction.sNone), EnumSet.of(PinMode.ALT0));

    /**
     * Each constant starts with its own empty EnumSet, filled by addAll in the constructor, so the
     * sets written in the declarations are copied rather than held.
     */
    private final Set<PinFunction> functions = EnumSet.noneOf(PinFunction.class);
    private final EnumSet<PinMode> modes = EnumSet.noneOf(PinMode.class);

    /**
     * Not unique across constants: header and Q2W interface pins share numbers, and P_NONE uses
     * 9999.
     */
    public final int pinNumber;

    /**
     * fromName matches this key as well as the constant name, using case-sensitive String.equals.
     */
    public final String pinKey;
    public final String pinSignal;
    public final String pinGpio;
    /**
     * When non-empty, this label wins over pinGpio and pinSignal in getDescription. It also
     * replaces pinSignal in getDisplayName for non-GPIO pins.
     */
    private final String pinAltLabel;

    /**
     * True only for the SH595 constants, and read only by createCursorLoader to skip rows.
     */
    private final Boolean hidden;

    /**
     * Seven-argument form used by every constant except the SH595 bits; it leaves hidden false.
     */
    Pin(int pinNumber, String key, String pinSignal, String pinGpio, String pinAltLabel,
        EnumSet<PinFunction> functions, EnumSet<PinMode> modes) {
        this.pinNumber = pinNumber;
        this.pinKey = key;
        this.pinSignal = pinSignal;
        this.pinGpio = pinGpio;
        this.pinAltLabel = pinAltLabel;
        this.functions.addAll(functions);
        this.modes.addAll(modes);
        this.hidden = false;
    }

    /**
     * Same initialisation as the seven-argument form, but takes hidden from the caller.
     */
    Pin(int pinNumber, String key, String pinSignal, String pinGpio, String pinAltLabel,
        EnumSet<PinFunction> functions, EnumSet<PinMode> modes, boolean hidden) {
        this.pinNumber = pinNumber;
        this.pinKey = key;
        this.pinSignal = pinSignal;
        this.pinGpio = pinGpio;
        this.pinAltLabel = pinAltLabel;
        this.functions.addAll(functions);
        this.modes.addAll(modes);
        this.hidden = hidden;
    }

    /**
     * Scans all constants in declaration order and collects every match, so a shared number yields
     * several pins: 12 gives [P_12, Q2W_IF_P1]. An unknown number yields an empty list rather than
     * P_NONE, while 9999 yields [P_NONE].
     */
    public static List<Pin> fromNumber(int pinNumber) {
        List<Pin> list = new ArrayList<Pin>();
        for(Pin pin : values()) {
            if(pin.pinNumber == pinNumber) {
                list.add(pin);
            }
        }
        return list;
    }

    // Return the pin with the given number from the pins of the given range
    public static Pin fromNumberInRange(int pinNumber, Pin rangeStart, Pin rangeEnd) {
        // The range is inclusive by ordinal, so it depends on declaration order, and if rangeStart
        // comes after rangeEnd no pin qualifies. The first match in declaration order wins.
        // Example: fromNumberInRange(12, Q2W_IF_3V3, Q2W_IF_GND) skips P_12 and returns Q2W_IF_P1.
        for(Pin pin : values()) {
            if((pin.ordinal() >= rangeStart.ordinal()) && (pin.ordinal() <= rangeEnd.ordinal())) {
                if(pin.pinNumber == pinNumber) {
                    return pin;
                }
            }
        }
        return P_NONE; // Default pin to return
    }

    /**
     * Accepts either the constant name, such as "P_3", or its key, such as "p3", and returns the
     * first constant matching either. A null name matches nothing because equals(null) is false,
     * so the result is P_NONE.
     */
    public static Pin fromName(String name) {
        for(Pin pin : values()) {
            if(pin.name().equals(name) || pin.pinKey.equals(name)) {
                return pin;
            }
        }
        return P_NONE;
    }

    /**
     * Checks membership in the set copied at construction; power and ground pins hold only sNone.
     */
    public boolean supportsFunction(PinFunction function) {
        return functions.contains(function);
    }

    /**
     * P_NONE holds only ALT0, so it passes supportsMode(ALT0) but no other mode.
     */
    public boolean supportsMode(PinMode mode) {
        return modes.contains(mode);
    }

    /**
     * Builds an in-memory cursor of selectable output pins. A row is added only if the pin is not
     * hidden, has both sOutput and OUTPUT, and the host reports the pin's device type through
     * hasFeature. The pin column holds the Pin object itself, next to its number and display name.
     */
    public static MatrixCursorLoader createCursorLoader(Context context, PiHost host) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "pinnumber", "pin"});
        // Row ids start at 1 and advance only when a row is added, so ids stay contiguous even
        // though skipped pins leave gaps in values().
        long idx = 1;
        for (Pin pin : values()) {
            if(pin.hidden) {
                continue;
            }

            // Both checks are needed: analog and power pins lack sOutput, and P_NONE lacks both
            // sOutput and OUTPUT.
            if(pin.supportsFunction(PinFunction.sOutput) && pin.supportsMode(PinMode.OUTPUT)) {
                // Calls getDeviceType for each pin, so the feature checked comes from the pin's
                // position in the declaration.
                if(host.hasFeature(pin.getDeviceType())) {
                    cursor.addRow(new Object[]{idx++, pin.getDisplayName(), pin.pinNumber, pin});
                }
            }
        }

        // Return a cursor loader over the usable output pins
        return new MatrixCursorLoader(context, cursor);
    }

    /**
     * Compares the ordinal against the last constant of each group in declaration order, and the
     * first bound not exceeded wins. Example: Q2W_ALG_O comes after Q2W_IF_GND but not after
     * Q2W_ALG_3, so it is Q2WAnalog. Reordering constants, or inserting them across these bounds,
     * changes a pin's device type without any error.
     */
    public DeviceType getDeviceType() {
        if(ordinal() <= BP_40.ordinal()) {
            return DeviceType.GPIO;
        } else if(ordinal() <= Q2W_IF_GND.ordinal()) {
            return DeviceType.Q2WInterface;
        } else if(ordinal() <= Q2W_ALG_3.ordinal()) {
            return DeviceType.Q2WAnalog;
        } else if(ordinal() <= Q2W_EPB_7.ordinal()) {
            return DeviceType.Q2WIOExpander;
        } else if(ordinal() <= SH595_B_7.ordinal()) {
            return DeviceType.SHIFT595;
        } else {
            // Reached only by constants after SH595_B_7, which in the declaration is only P_NONE.
            return DeviceType.GPIO;
        }
    }

    /**
     * Returns the first non-empty value of pinAltLabel, pinGpio and pinSignal, and
     * TextUtils.isEmpty treats null and "" alike. Examples: P_3 gives "GPIO 2", P_1 gives "3V3",
     * Q2W_IF_P7 gives "P7".
     */
    public String getDescription() {
        if(TextUtils.isEmpty(pinAltLabel)) {
            if (TextUtils.isEmpty(pinGpio)) {
                return pinSignal;
            } else {
                return pinGpio;
            }
        } else {
            return pinAltLabel;
        }
    }

    /**
     * Header pins show their physical number with getDescription, so P_3 gives "Physical pin 3 -
     * GPIO 2". Other groups prefix their device label and show pinAltLabel, or pinSignal if that
     * is empty, so pinGpio never appears for them. P_NONE counts as GPIO and reads "Physical pin
     * 9999 - NO PIN".
     */
    public String getDisplayName() {
        DeviceType device = getDeviceType();
        if(device == DeviceType.GPIO) {
            return "Physical pin " + pinNumber + " - " + getDescription();
        } else {
            if(TextUtils.isEmpty(pinAltLabel)) {
                return device.label + " - " + pinSignal;
            } else {
                return device.label + " - " + pinAltLabel;
            }
        }
    }

    /**
     * Returns the constant's own set rather than a copy, so any change made through it alters what
     * supportsFunction reports for that constant everywhere.
     */
    public Set<PinFunction> getFunctions() {
        return functions;
    }
}
