package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

/**
 * The type of device we are communicating to
 */
public enum DeviceType {
	/**
	 * bh1750 and BH1750 are distinct constants; enum names are case-sensitive.
	 */
	gpio, bmp, dht, ds18b20, lcd, q2wanalog, q2winterface, q2wioexpander, sh595, htu21d, bh1750, bmp280, piglow, BH1750, TCS34725
}
