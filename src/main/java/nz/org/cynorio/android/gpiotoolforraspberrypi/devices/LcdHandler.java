/*
 * Drives a character LCD on a Raspberry Pi by sending text commands such as "LCD LINE1 AF "text""
 * over the host connection, and turns LCD replies into app broadcasts. Every command carries the
 * selected model's code, so setModel must come first, and each sender does nothing while the
 * connection is absent or down. initializeModel sends LCD INIT once and sets initialized;
 * setAddress clears that flag when the I2C address changes, and onConnected resends ON after a
 * reconnect. onMessage handles BUTTON and TEXTSET replies, and TEXTSET marks lines the device owns
 * so writeLine1 and writeLine2 skip them.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;

import java.util.List;
import java.util.Map;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.RpiComms;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class LcdHandler extends PinController {
	/**
	 * Set true by turnOn and false by turnOff, but only when the command was actually sent;
	 * onConnected reads it.
	 */
	private boolean on;

	/**
	 * Set once LCD INIT is sent or a TEXTSET reply arrives for this model; it keeps INIT from
	 * being sent twice.
	 */
	private boolean initialized = false;
	/**
	 * Empty after onAddressRemoved; initAdaFruit will not run while it is null or empty.
	 */
	private String i2cAddress;

	private LcdModel model;
	@RootContext
	Context context;
	// Lines whose text was set by the device itself; keyed by line index + 1
    private final SparseBooleanArray linesSet = new SparseBooleanArray();

	private void backlightOff() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD BACKLIGHT %s OFF", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void turnOff() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD OFF %s", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
			on = false;
		}
	}

	public void turnOn() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD ON %s", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
			on = true;
		}
	}

	public void setModel(LcdModel model) {
		this.model = model;
	}

	@Override
	public DeviceType getType() {
		return DeviceType.lcd;
	}

	public void writeLine1(String string) {
		// Skipped once linesSet holds key 1, which happens after a TEXTSET for line index 0.
		if (connection != null && connection.isConnected() && !linesSet.get(1, false)) {
			String cmd = String.format("LCD LINE1 %s \"%s\"", model.code, string);
			Log.i("COMMAND", cmd);
			connection.send(cmd);

		}
	}

	public void writeLine2(String string) {
		// Skipped once linesSet holds key 2, which happens after a TEXTSET for line index 1.
		if (connection != null && connection.isConnected() && !linesSet.get(2, false)) {
			String cmd = String.format("LCD LINE2 %s \"%s\"", model.code, string);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}

	}

	@Override
	public void onConnected() {
		// On reconnect, a display that was on and initialised is sent an ON command.
		if (on && initialized) {
			turnOn();
		}
	}

	@Override
	public void onAddressRemoved() {
		// Clearing the address makes hasAddress false and blocks initAdaFruit, but initialized
		// keeps its value.
		i2cAddress = "";
		broadcastAddressChange(host.getId(), this);
	}

	@Override
	public void onI2cDetected() {
		load();
	}

	@Override
	public void load() {
		// saveState clears this flag again.
		this.started = true;
		broadcastPinsLoaded(host.getId(), this);
	}

	public enum LcdModel {
		ADAFruitLCDPlate("AF", 2, 16, nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.AdaFruitLCD), PiFaceCAD("PF", 2, 16, nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType.PiFaceCAD);

		public final String code;

		LcdModel(String code, int rows, int columns, nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType board) {
			this.code = code;
			this.rows = rows;
			this.columns = columns;
			this.board = board;
		}

		public final int rows;
		public final int columns;
		public final nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.DeviceType board;

		/**
		 * Needs an exact, case-sensitive match, so "PF" gives PiFaceCAD. An unknown code gives
		 * null, and a null code throws NullPointerException.
		 */
		public static LcdModel fromCode(String code) {
			for (LcdModel model : LcdModel.values()) {
				if (code.equals(model.code)) {
					return model;
				}
			}

			return null;
		}
	}

	public void backlightOn() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD BACKLIGHT %s ON", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public void clearDisplay() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD CLEAR %s", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public String getI2cAddress() {
		return i2cAddress;
	}

	public LcdModel getModel() {
		return model;
	}

	public int getRows() {
		return model.rows;
	}

	@Override
	public String toString() {
		return "LCDHandler [mOn=" + on + ", mI2CAddress=" + i2cAddress + "]";
	}

	public int getColumns() {
		return model.columns;
	}


	public boolean hasAddress() {
		return !TextUtils.isEmpty(i2cAddress);
	}

	public void home() {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD HOME %s", model.code);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public boolean initializeModel() {
		// Switching on a null model throws NullPointerException, so setModel must be called first.
		// Each init method returns initialized, so a second call returns true without resending.
		switch (model) {
		case ADAFruitLCDPlate:
			return initAdaFruit();
		case PiFaceCAD:
			return initPiFace();

		}

		return false;
	}

	public boolean initAdaFruit() {
		// Requires the AdaFruit model, a connection, no earlier init and a non-empty address; when
		// connected it sends "LCD INIT AF" followed by the address. If any check fails, the
		// current initialized value is returned, so a plate that is already initialised still
		// reports true.
		if (model == LcdModel.ADAFruitLCDPlate && connection != null && !initialized
				&& !TextUtils.isEmpty(i2cAddress)) {

			if (connection.isConnected()) {
				String cmd = String.format("LCD INIT %s %s", model.code, i2cAddress);
				Log.i("COMMAND", cmd);
				connection.send(cmd);
				initialized = true;
				return true;
			}
		}
		return initialized;
	}

	public boolean initPiFace() {
		// PiFace needs no address, so the command is just "LCD INIT PF".
		if (model == LcdModel.PiFaceCAD) {
			if (connection != null) {
				if (!initialized && connection.isConnected()) {
					String cmd = String.format("LCD INIT %s", model.code);
					Log.i("COMMAND", cmd);
					connection.send(cmd);
					initialized = true;
					return true;
				}
			}
		}
		return initialized;
	}

	@Override
	public void setConnection(RpiComms connection) {
		this.connection = connection;
	}

    @Override
    public boolean onMessage(String cmd, String[] args) {
		// args[1] holds the reply type and args[2] the model code; both BUTTON and TEXTSET need at
		// least five entries.
		if (cmd.equals("LCD")) {

			String arg = "";

			if (args.length > 1) {
				arg = args[1];
			}

			if (arg.equals("BUTTON") && args.length > 4) {
				final String code = args[2];

				if (!TextUtils.isEmpty(code)) {
					LcdModel model = LcdModel.fromCode(code);

					if (model != null) {
						if (model == this.model) {
							// args[3] is the button and args[4] its state; only "ON" gives a true
							// EXTRA_STATE.
							final String button = args[3];
							final String state = args[4];
							if (!TextUtils.isEmpty(button) && !TextUtils.isEmpty(state) && host != null) {
								final Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_BUTTON");
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE", model.code);
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_BUTTON", button);
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_STATE", state.equals("ON"));
								broadcaster.send(intent);
							}
						}
					}
					// Any non-empty code consumes the message, even an unknown model or another
					// handler's model, so the caller gets true without a broadcast.
					return true;

				}
			} else if (arg.equals("TEXTSET") && args.length > 4) {
				final String code = args[2];

				if (!TextUtils.isEmpty(code)) {
					LcdModel model = LcdModel.fromCode(code);

					if (model != null) {
						if (host != null) {
							if (model == this.model) {
								// A TEXTSET reply shows the display is already set up on the
								// device, so the handler counts it as initialised.
								if (!initialized) {
									initialized = true;
								}
								// The line index from args[3] is stored as key line + 1, so index
								// 0 blocks writeLine1. A non-numeric value throws
								// NumberFormatException out of onMessage.
								int line = Integer.parseInt(args[3]);
								this.linesSet.put(line + 1, true);
								String text = args[4];
								final Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.LCD_TEXT");
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LCD_DEVICE", model.code);
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_LINE", line);
								intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_TEXT", text);
								broadcaster.send(intent);
							}
						}
					}
					return true;

				}
			}
		}

		return false;
	}

	private void broadcastAddressChange(long hostId, Device device) {
		final Intent intent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.I2C_ADDRESS_CHANGE");
		intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOST_ID", hostId);
		intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_DEVICE", device.getType());

		broadcaster.broadcast(intent);

	}

	/**
	 * This handler exposes no pins, so the pin overrides from here on do nothing or return null, 0
	 * or false.
	 */
	@Override
	protected Pin getPinByNumber(Integer integer) {
		return null;
	}

	@Override
	protected void beforeLoad() {

	}

	@Override
	protected void beforeSave() {

	}

	@Override
	public void handleCommand(List<String> hostnames, Map<String, HostInfo> devices) {

	}

	@Override
	public void poll(Map<String, HostInfo> hostInfos) {

	}

	@Override
	public int getPinStatus(boolean isPairedPin, Pin pin) {
		return 0;
	}

	@Override
	public void setPwm(Pin pin, int value, boolean force) {

	}

	@Override
	public String getLabel(Pin pin) {
		return null;
	}

	@Override
	public void setLabel(Pin pin, String label) {

	}

	@Override
	public void setMode(Pin pin, PinMode mode, boolean isPairedPin) {

	}

	@Override
	public void setPinVisible(Pin pin, boolean visible) {

	}

	@Override
	public boolean isPinVisible(Pin pin) {
		return false;
	}

	@Override
	public void updatePin(Pin pin) {

	}

	@Override
	public boolean isPinEnabled(Pin pin) {
		return false;
	}

	@Override
	public int getPwmValue(Pin pin) {
		return 0;
	}

	@Override
	public void setPinEnabled(Pin pin, boolean enabled) {

	}

	@Override
	public void toggleValue(Pin pin) {

	}

	@Override
	public Dimensions getCycle(Pin pin) {
		return null;
	}

	@Override
	public void toggleCycle(Pin pin) {

	}

	@Override
	public void setCycle(Pin pin, int onPeriod, int offPeriod) {

	}

	@Override
	public boolean hasLabel(Pin pin) {
		return false;
	}

	@Override
	public PinMode getMode(Pin pin) {
		return null;
	}

	@Override
	public String getStateText(boolean isPairedPin, Pin pin) {
		return null;
	}

	public void setBacklightColor(boolean r, boolean g, boolean b) {
		if (connection != null && connection.isConnected()) {
			// Each flag becomes 1 or 0, so r true, g false, b true on the AdaFruit plate sends
			// "LCD BACKLIGHT AF 1 0 1".
			String cmd = String.format("LCD BACKLIGHT %s %s%s%s", model.code, r ? "1 " : "0 ", g ? "1 " : "0 ",
					b ? "1" : "0");
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public void setCursor(boolean on, boolean blink) {
		if (connection != null && connection.isConnected()) {
			String cmd = String.format("LCD CURSOR %s", model.code);

			// Blink takes precedence: blink true sends BLINK whatever on is; otherwise the command
			// is ON or OFF.
			if (blink) {
				cmd += " BLINK";
			} else if (on) {
				cmd += " ON";
			} else {
				cmd += " OFF";
			}

			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public void setPosition(int column, int row) {
		if (connection != null && connection.isConnected()) {
			// Column is sent before row, so column 3, row 1 on PiFace sends "LCD POSITION PF 3 1".
			String cmd = String.format("LCD POSITION %s %s %s", model.code, column, row);
			Log.i("COMMAND", cmd);
			connection.send(cmd);
		}
	}

	public void setBacklightEnabled(boolean enable) {
		if (enable) {
			backlightOn();
		} else {
			backlightOff();
		}
	}

	@Override
	public void saveState() {
		// load sets started and this clears it after the PINS_SAVED broadcast, so the two bracket
		// one editing session.
		broadcastPinsSaved(host.getId(), this);
		started = false;
	}

	@Override
	public void setAddress(String address) {
		// A changed address voids the earlier INIT, and clearing initialized lets initAdaFruit
		// send a new one. address must be non-null, because equals is called on it.
		if (initialized && !address.equals(i2cAddress)) {
			initialized = false;
		}

		i2cAddress = address;

		if (connection != null && connection.isConnected()) {
			// Only the AdaFruit plate uses an address; for PiFace this call changes nothing.
			initAdaFruit();
		}

		broadcastAddressChange(host.getId(), this);
	}


    public boolean isLineWritable(int line) {
        // The argument is used directly as the linesSet key, so 1 is the first line, as in
        // writeLine1. A missing key reads false, which means writable.
        return !linesSet.get(line);
    }
}
