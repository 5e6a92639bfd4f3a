/*
 * Keeps per-pin state (mode, value, PWM level, cycle dimensions, label, hidden and locked flags)
 * in the inherited pinInfos map and mirrors changes to a connected device as text commands such as
 * MODE, SET, PWM and CYCLE. load restores saved state from the host and replays it to the device,
 * while saveState writes every pin back and marks the key prefix as saved. onMessage applies STATE
 * and PIN replies to the same map without sending anything back, then broadcasts a PIN_CHANGE
 * intent. Subclasses supply beforeLoad, beforeSave and the mapping from device pin numbers to
 * pins.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Dimensions;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinFunction;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinMode;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PinValue;

public abstract class PinController extends AbstractPinDevice {
  protected Context context;
  protected String keyPrefix;
  /**
   * Appended to keyPrefix to form the host integer key that load checks; only the value 1 counts
   * as a completed save.
   */
  protected final String savedFlagSuffix="_HAS_SAVED";

  /**
   * Without a saved flag nothing is restored, but the loaded broadcast still goes out and started
   * is still set. For each pin the mode is sent first, then its PWM level, cycle or value, so the
   * device gets MODE before the value that depends on it.
   */
  public void load() {
    if (host != null) {
      if (host.getInt(keyPrefix + savedFlagSuffix, 0) == 1) {
        beforeLoad();
        for (PinInfo info : pinInfos.values()) {
          info.load(host, keyPrefix);
          // Pins that support sNone, and pins the host itself uses, are read from storage but not
          // replayed to the device.
          if (!info.pin.supportsFunction(PinFunction.sNone) && !host.usesPin(info.pin)) {
            // The host's answer to the mode may overwrite info.value, so the saved value is kept.
            PinValue value = info.value;
            setMode(info.pin, info.mode, true);
            // The mode checked here is whatever setMode left stored, and setMode changes it only
            // when the pin supports that mode.
            if (info.pin.supportsFunction(PinFunction.sPWM) && pinInfos.get(info.pin).mode == PinMode.OUTPUTPWM) {
              setPwm(info.pin, info.pwmValue, true);
            } else if (info.pin.supportsFunction(PinFunction.sOutput) && pinInfos.get(info.pin).mode == PinMode.OUTPUTCYCLE) {
              // sendCycle stores info.value and sends CYCLE ON only when that value is vCYCLE,
              // otherwise CYCLE OFF.
              sendCycle(info.pin, info.value, info.cycleValue);
            } else if (info.isOutput()) {
              setValue(info.pin, value, true);
            }
            if (!TextUtils.isEmpty(info.name)) {
              setLabel(info.pin, info.name);
            }
          }

        }

      }
      broadcastPinsLoaded(host.getId(), this);
      started = true;
    }
  }
  @Override

  public void save() {
    saveState();
  }
  @Override

  public void saveState() {
    if (host != null) {
      for (PinInfo info : pinInfos.values()) {
        info.save(host, keyPrefix);
      }
      beforeSave();
      host.putInt(keyPrefix + savedFlagSuffix, 1);
      broadcastPinsSaved(host.getId(), this);
      started = false;
    }
  }

  protected abstract void beforeSave();

  protected abstract void beforeLoad();

  /**
   * Pins without OUTPUT support are left unchanged. Callers pass false for sendToSlave when the
   * value came from the device, which avoids echoing it back.
   */
  public synchronized void setValue(final Pin pin, final PinValue value, boolean sendToSlave) {
    if (pin.supportsMode(PinMode.OUTPUT)) {
      pinInfos.get(pin).value = value;
      if (sendToSlave) {
        sendValue(pin);
      }
    }
  }

  /**
   * Sends "SET <pinNumber> <label>". When the device is disconnected nothing is sent or queued,
   * and the stored value stays as set.
   */
  protected void sendValue(Pin pin) {
    if (this.connection != null && this.connection.isConnected()) {
      PinValue value = getValue(pin);
      String command = "SET " + pin.pinNumber + " " + value.label;
      Log.i("COMMAND",command);
  
      this.connection.send(command);
    }
  }
  @Override
  public void setPinEnabled(Pin pin, boolean mode){
    pinInfos.get(pin).modeLocked=mode;
  };

  @Override
  public void toggleValue(Pin pin) {
    PinValue value = getValue(pin);
    // Any value other than vHIGH, including vPWM or vCYCLE, becomes vHIGH.
    value = value == PinValue.vHIGH ? PinValue.vLOW : PinValue.vHIGH;
    setValue(pin, value, true);
  }
  @Override

  public void toggleCycle(Pin pin){
    Dimensions d=getCycle(pin);
    PinValue value = getValue(pin);
    if (value==PinValue.vCYCLE){
      sendCycle(pin,PinValue.vCYCLEOFF,d);
    }else{
      sendCycle(pin,PinValue.vCYCLE,d);
    }
  }
  @Override
  public int getPwmValue(Pin pin) {
    if (!pinInfos.containsKey(pin)) {
      pinInfos.put(pin, new PinInfo(pin));
    }
    return pinInfos.get(pin).pwmValue;
  }
  public synchronized PinValue getValue(Pin pin) {
    if (!pinInfos.containsKey(pin)) {
      pinInfos.put(pin, new PinInfo(pin));
    }
    return pinInfos.get(pin).value;
  }
  @Override
  public Dimensions getCycle(Pin pin) {
    if (!pinInfos.containsKey(pin)) {
      pinInfos.put(pin, new PinInfo(pin));
    }
    return pinInfos.get(pin).cycleValue;
  }
  @Override
  public PinMode getMode(Pin pin) {
    if (!pinInfos.containsKey(pin)) {
      pinInfos.put(pin, new PinInfo(pin));
    }
    return pinInfos.get(pin).mode;
  }
  protected Pin getPinByNumber(Integer pin) {
    return null;
  }

  @Override
  public int getPinStatus(boolean isEnabled, Pin pin) {
    if (!isEnabled ) {
      return 0;
    }
    if (!pinInfos.containsKey(pin)) {
      return 0;
    }
    if (connection== null || !connection.isConnected()) {
      return 0; // grey
    }
    PinValue value = pinInfos.get(pin).value;

    if (value == PinValue.vHIGH||value==PinValue.vCYCLE) {
      return 2; //green
    }
    if (value == PinValue.vLOW) {
      return 1; // red
    }
    if (value == PinValue.vPWM) {
      if (getPwmValue(pin)==0) {
        return 1; // red
      }
      return 2; // green
    }
    return 1; // red
  }
  @Override
  public boolean isPinVisible(Pin pin){
    // hidden stores the inverse of visibility, so setPinVisible(pin, true) stores false.
    return !pinInfos.get(pin).hidden;
  }

  @Override
  public void setPinVisible(Pin pin, boolean mode){
    pinInfos.get(pin).hidden = !mode;
  };
  @Override
  public void onI2cDetected() {

  }

  @Override
  public void onConnected() {

  }

  @Override
  public void onDisconnected() {

  }

  @Override
  public void setAddress(String response) {

  }

  @Override
  public void stop() {

  }

  @Override
  public boolean onMessage(String command, String[] params) {
    if (command.equals("STATE") || command.equals("PIN")) {
      String val = "";
      String extraVal = "";
      if (params.length > 2) {
        val = params[2];
      }
      if (params.length > 3) {
        extraVal = params[3];
      }
      Integer theirPinRef = Integer.parseInt(params[1]);
      Pin pin = getPinByNumber(theirPinRef);

      // getPinByNumber returns null here, so unless a subclass maps numbers to pins, no STATE or
      // PIN update is handled. A subclass's range lookup gives P_NONE for numbers outside it.
      if (pin == null || pin == Pin.P_NONE) {
        return false;
      }
      if (getMode(pin)==PinMode.OUTPUTCYCLE){
        return true; // ignore updates when cycling
      }
      // For STATE, params[2] is the mode and params[3] the value. The value is applied only for
      // the two pull-up/pull-down input modes and OUTPUT.
      if (command.equals("STATE")) {
        PinMode mode = PinMode.fromLabel(val);
        setMode(pin, mode, false);
        if (mode == PinMode.INPUTPULLHIGH || mode == PinMode.INPUTPULLLOW || mode == PinMode.OUTPUT) {
          setValue(pin, PinValue.fromLabel(extraVal), false);
        }
      } else if (command.equals("PIN")) {
        PinValue newVal = PinValue.fromLabel(val);
        setValue(pin, newVal, false);
      }
      // The extra carries the device's pin number as received, not the Pin constant.
      if (host != null) {
        Intent refreshIntent = new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.PIN_CHANGE");
        refreshIntent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_HOSTNAME", host.getHostname());
        refreshIntent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_PIN", theirPinRef);
        broadcaster.send(refreshIntent);
      }
      return true;
    }
    return false;
  }


  @Override
  public void onAddressRemoved() {

  }
  @Override
  public void setPwm(Pin pin,int pwmValue, boolean isSendToSlave) {
    if (pin.supportsMode(PinMode.OUTPUTPWM)) {
      setValue(pin,PinValue.vPWM , false);
      pinInfos.get(pin).pwmValue = pwmValue;
      if (isSendToSlave) {
        sendPwm(pin);
      }
    }
  }

  @Override
  public void setCycle(Pin pin, int width, int height) {
    pinInfos.get(pin).cycleValue.width = width;
    pinInfos.get(pin).cycleValue.height = height;
    if (pinInfos.get(pin).mode == PinMode.OUTPUTCYCLE) {
      sendCycle(pin,PinValue.vCYCLEOFF,pinInfos.get(pin).cycleValue);
    }
  }

  private void sendMode(Pin pin) {
    if (this.connection != null && this.connection.isConnected()) {
      PinMode mode=getMode(pin);
      String
              command =
              "MODE " + pin.pinNumber + " " + mode.label;

      Log.i("COMMAND",command);

      this.connection.send(command);
    }
  }
  private void sendPwm(Pin pin) {
    if (this.connection != null && this.connection.isConnected()) {
      int pwm=getPwmValue(pin);
      String
              command =
              "PWM " + pin.pinNumber + " " + pwm;

      Log.i("COMMAND",command);

      this.connection.send(command);
    }
  }
  /**
   * The value is stored only while connected; when disconnected neither the local value nor the
   * device changes. The dimensions are written through Dimensions.toString.
   */
  private void sendCycle(Pin pin,PinValue value, Dimensions d) {
    if (this.connection != null && this.connection.isConnected()) {
      setValue(pin,value,false);
      String
              command =
              "CYCLE " + pin.pinNumber + " " + ((value==PinValue.vCYCLE)?"ON ":"OFF ")+d.toString();

      Log.i("COMMAND",command);

      this.connection.send(command);
    }
  }
  @Override
  public boolean isStarted(){
    return started;
  }
  @Override
  public void setMode(Pin pin, final PinMode mode, boolean sendToSlave) {
    // ALT0 is no pin's choice; the screens set it on the pins the host itself uses.
    if (pin.supportsMode(mode) || mode == PinMode.ALT0) {
      this.pinInfos.get(pin).mode = mode;
      if (sendToSlave && mode!=PinMode.OUTPUTCYCLE) { // cycle mode is driven by the CYCLE command instead
        sendMode(pin);
      }
    }
  }
  @Override
  public String getStateText(boolean isEnabled, Pin pin) {
    if (!isEnabled) {
      return null;
    }
    if (this.connection != null && this.connection.isConnected()) {

      if (getMode(pin)==PinMode.OUTPUTPWM){
        return Integer.toString(getPwmValue(pin));
      }
      if (getMode(pin)==PinMode.OUTPUTCYCLE){
        return context.getString(pinInfos.get(pin).value==PinValue.vCYCLE?R.string.cyc:R.string.off);
      }
      if (!pinInfos.containsKey(pin)) {
        return context.getString(R.string.n_a);
      }
      return context.getString(pinInfos.get(pin).value == PinValue.vHIGH ? R.string.value_high : R.string.value_low);
    }
    return "";
  }
  @Override
  public String getLabel(Pin pin) {

    String name = this.pinInfos.get(pin).name;
    if (TextUtils.isEmpty(name)) {
      name = pin.getDisplayName();
    }
    return name;
  }
  @Override
  public void setLabel(Pin pin, String name){
    this.pinInfos.get(pin).name=name;
  };
  @Override
  public boolean hasLabel(Pin pin) {

    return !TextUtils.isEmpty(this.pinInfos.get(pin).name);
  }
  @Override
   public boolean isPinEnabled(Pin pin){
     
     // Reports the modeLocked flag that setPinEnabled writes.
     return this.pinInfos.get(pin).modeLocked;
      };
}
