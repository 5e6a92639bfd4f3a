/*
 * Catalogues each device kind that can be attached to a Pi host, with its display label, I2C
 * address range, bus, display flag and parent interface. Both the settings screen and the runtime
 * controller are chosen by switching on the constant: buildMessage makes the fragment for a host
 * id, and createWidget makes the Device from a Context. GPIO alone hands both jobs to the PiModel
 * passed in. fromLabel turns a label back into a constant.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.LcdHandlerBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BH1750SensorBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BackgroundAnalogHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BackgroundBmp180Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.BackgroundDhtController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Bmp280ControllerImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Ds18b20Service;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Htu21dBackgroundDevice;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.PiglowDeviceImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2WInterfaceContextHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Q2wIoExpanderHandlerBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.Shift595ContextHandler;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices2.TCS34725SensorBean;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.AdafruitLcdFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Q2wAnalogFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Bmp180Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Bh1750Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Bmp280Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.DhtFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Htu21dFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Ds18b20Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.GpioFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Q2wIoExpanderFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.PiglowFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.PiFaceCadLcdFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Q2WInterfaceFragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Shift595Fragment_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.Tcs34725Fragment_;

public enum DeviceType {
    /**
     * Arguments run label, isI2c, minAddress, maxAddress, usesSpi, usesClockBus, usesQuick2Wire,
     * hasDisplay, implClass, parentType, bus; a minAddress of 0 means the device has no address to
     * check.
     */
    GPIO("GPIO", false, 0, 0, false, false, false, false, GpioFragment_.class, null, null),
    Q2WInterface("Quick2Wire Interface", false, 0, 0, false, false, true, false, Q2WInterfaceFragment_.class, null, null),
    /**
     * Q2WInterface must stay declared above the constants that name it as parentType, since Java
     * rejects a simple-name reference to an enum constant declared later.
     */
    Q2WAnalog("Quick2Wire Analog", true, 0x48, 0x4f, false, false, true, false, Q2wAnalogFragment_.class, Q2WInterface, BusType.I2C),
    Q2WIOExpander("Quick2Wire IO Expander", true, 0x20, 0x27, false, false, true, false, Q2wIoExpanderFragment_.class, Q2WInterface, BusType.I2C),
    AdaFruitLCD("Adafruit LCD", true, 0x20, 0x27, false, false, false, true, AdafruitLcdFragment_.class, null, BusType.I2C),
    DS18B20("DS18B20", false, 0, 0, false, true, false, false, Ds18b20Fragment_.class, null, BusType.CLK),
    PiFaceCAD("PiFace CAD", false, 0, 0, true, false, false, true, PiFaceCadLcdFragment_.class, null, BusType.SPI),
    DHT("DHT 11/22", false, 0, 0, false, false, false, false, DhtFragment_.class, null, null),
    BMP180("BMP085 / BMP180", true, 0x77, 0x77, false, false, false, false, Bmp180Fragment_.class, null, BusType.I2C),
    BMP280("BMP280", true, 0x76, 0x77, false, false, false, false, Bmp280Fragment_.class, null, BusType.I2C),
    SHIFT595("Shift 74x595", false, 0, 0, false, false, false, false, Shift595Fragment_.class, null, null),
    HTU21D("HTU21D", true, 0x40, 0x40, false, false, false, false, Htu21dFragment_.class, null, BusType.I2C),
    BH1750("BH1750", true, 0x23, 0x23, false, false, false, false, Bh1750Fragment_.class, null, BusType.I2C),
    TCS34725("TCS34725", true, 0x29, 0x29, false, false, false, false, Tcs34725Fragment_.class, null, BusType.I2C),
    /**
     * PIGLOW has isI2c false yet sits on BusType.I2C with address 0x54, and isAddressValid still
     * accepts 0x54 for it because that check reads only the range.
     */
    PIGLOW("PiGlow", false, 0x54, 0x54, false, false, false, false, PiglowFragment_.class, null, BusType.I2C);

    /**
     * fromLabel matches on this text and returns the first hit, so a duplicate label would hide
     * the later constant.
     */
    public final String label;
    public final boolean isI2c;
    public final boolean usesSpi;
    private final boolean usesClockBus;
    private final boolean usesQuick2Wire;
    public final boolean hasDisplay;
    /**
     * Always false: the constructor sets it itself and no argument feeds it.
     */
    public final boolean experimental;
    /**
     * The generated fragment class for the device; buildMessage names those classes directly
     * instead of reading this field.
     */
    public final Class<?> implClass;
    /**
     * Inclusive address bounds; 0 in minAddress marks a device with no address, which
     * isAddressValid treats as never valid.
     */
    private final int minAddress;
    private final int maxAddress;
    /**
     * Set only for the two Quick2Wire add-ons, which name Q2WInterface; null for every other
     * constant.
     */
    public final DeviceType parentType;
    /**
     * Bus whose pins the device occupies, or null for GPIO, the Quick2Wire interface, DHT and the
     * shift register.
     */
    public final BusType bus;

    DeviceType(final String label, final boolean isI2c, final int minAddress, final int maxAddress, final boolean usesSpi, final boolean usesClockBus, final boolean usesQuick2Wire, final boolean hasDisplay, final Class<?> implClass, final DeviceType parentType, final BusType bus) {
        this.label = label;
        this.isI2c = isI2c;
        this.usesSpi = usesSpi;
        this.usesClockBus = usesClockBus;
        this.usesQuick2Wire = usesQuick2Wire;
        this.hasDisplay = hasDisplay;
        this.implClass = implClass;
        this.minAddress = minAddress;
        this.maxAddress = maxAddress;
        this.parentType = parentType;
        this.bus = bus;
        experimental = false;
    }

    /**
     * Builds the fragment for this device on the given host: GPIO asks the PiModel, and every
     * other constant fills its own generated builder with hostId and builds it. The builders name
     * the setter differently (setHostId, hostId, withRaspberryPiHostId), so each case calls its
     * own. Each builder also needs a distinct variable name because all cases share one switch
     * scope.
     */
    public androidx.fragment.app.Fragment buildMessage(final long hostId, final PiModel model) {
        switch (this) {
            case GPIO:
                return model.createFragment(hostId);
            case Q2WInterface:

                final Q2WInterfaceFragment_.Builder builder = Q2WInterfaceFragment_.builder();
                builder.setHostId(hostId);
                return builder.build();

            case Q2WAnalog:

                final Q2wAnalogFragment_.Builder builder1 = Q2wAnalogFragment_.builder();
                builder1.hostId(hostId);
                return builder1.build();

            case Q2WIOExpander:

                final Q2wIoExpanderFragment_.Builder builder2 = Q2wIoExpanderFragment_.builder();
                builder2.hostId(hostId);
                return builder2.build();

            case AdaFruitLCD:

                final AdafruitLcdFragment_.Builder builder3 = AdafruitLcdFragment_.builder();
                builder3.withRaspberryPiHostId(hostId);
                return builder3.build();

            case DS18B20:

                final Ds18b20Fragment_.Builder builder4 = Ds18b20Fragment_.builder();
                builder4.setHostId(hostId);
                return builder4.build();

            case PiFaceCAD:

                final PiFaceCadLcdFragment_.Builder builder5 = PiFaceCadLcdFragment_.builder();
                builder5.setHostId(hostId);
                return builder5.build();

            case SHIFT595:

                final Shift595Fragment_.Builder builder6 = Shift595Fragment_.builder();
                builder6.setHostId(hostId);
                return builder6.build();

            case DHT:

                final DhtFragment_.Builder builder7 = DhtFragment_.builder();
                builder7.setHostId(hostId);
                return builder7.build();

            case BMP180:

                final Bmp180Fragment_.Builder builder8 = Bmp180Fragment_.builder();
                builder8.setHostId(hostId);
                return builder8.build();

            case BMP280:

                final Bmp280Fragment_.Builder builder9 = Bmp280Fragment_.builder();
                builder9.hostId(hostId);
                return builder9.build();

            case HTU21D:

                final Htu21dFragment_.Builder builder10 = Htu21dFragment_.builder();
                builder10.setHostId(hostId);
                return builder10.build();

            case BH1750:

                final Bh1750Fragment_.Builder builder11 = Bh1750Fragment_.builder();
                builder11.setHostId(hostId);
                return builder11.build();

            case TCS34725:

                final Tcs34725Fragment_.Builder builder12 = Tcs34725Fragment_.builder();
                builder12.hostId(hostId);
                return builder12.build();

            case PIGLOW:

                final PiglowFragment_.Builder builder13 = PiglowFragment_.builder();
                builder13.setHostId(hostId);
                return builder13.build();

        }
        // Every constant has a case above, so this null is reached only by a constant added
        // without one; the compiler still needs a return here.
        return null;
    }

    /**
     * True only when the device has an address range and the address lies inside it. For BMP280
     * (0x76 to 0x77), 0x77 passes and 0x78 fails, while GPIO, with minAddress 0, rejects
     * everything.
     */
    public boolean isAddressValid(final int address) {
        return minAddress != 0 && address >= minAddress && address <= maxAddress;
    }

    /**
     * Creates the runtime Device for this type through the matching factory; GPIO again defers to
     * the PiModel.
     */
    public Device createWidget(Context context, PiModel model) {
        switch (this) {
            case GPIO:
                return model.createController(context);
            case Q2WInterface:
                return Q2WInterfaceContextHandler.create(context);
            case Q2WAnalog:
                return BackgroundAnalogHandler.create(context);
            case Q2WIOExpander:
                return Q2wIoExpanderHandlerBean.create(context);
            // Both LCD types share LcdHandlerBean and differ only in the LcdModel set before
            // returning; the braces keep each handler variable in its own scope.
            case AdaFruitLCD: {
                final LcdHandler handler = LcdHandlerBean.create(context);
                handler.setModel(LcdHandler.LcdModel.ADAFruitLCDPlate);
                return handler;
            }
            case DS18B20:
                return Ds18b20Service.create(context);
            case PiFaceCAD: {
                final LcdHandler handler = LcdHandlerBean.create(context);
                handler.setModel(LcdHandler.LcdModel.PiFaceCAD);
                return handler;
            }
            case SHIFT595:
                return Shift595ContextHandler.create(context);
            case DHT:
                return BackgroundDhtController.create(context);
            case BMP180:
                return BackgroundBmp180Sensor.create(context);
            case BMP280:
                return Bmp280ControllerImpl.create(context);
            case HTU21D:
                return Htu21dBackgroundDevice.create(context);
            case BH1750:
                return BH1750SensorBean.create(context);
            case TCS34725:
                return TCS34725SensorBean.create(context);
            case PIGLOW:
                return PiglowDeviceImpl.create(context);
        }
        // Reached only by a constant with no case above; all current constants have one.
        return null;
    }

    /**
     * Linear, case-sensitive match on label: "DHT 11/22" returns DHT, while "DHT" or a null label
     * returns null, so callers must handle a miss.
     */
    public static DeviceType fromLabel(String label) {
        for (final DeviceType deviceType : DeviceType.values()) {
            if (deviceType.label.equals(label)) {
                return deviceType;
            }
        }
        return null;
    }

}
