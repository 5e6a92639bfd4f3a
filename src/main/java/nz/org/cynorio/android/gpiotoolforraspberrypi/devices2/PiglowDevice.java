/*
 * Drives a PiGlow LED board through the host connection. Which rings, which legs and which single
 * LEDs per leg are lit is kept in three synchronized collections. setRing, setLeg and setLed send
 * a command and update them only after enable() has sent INIT and while connected. setMode sends
 * OFF when the mode changes and replays the collection of the new mode at the current intensity.
 * saveState writes the collections, mode and intensity as host settings, and load reads them back
 * and reapplies the mode.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceType;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.HostInfo;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

import org.androidannotations.annotations.EBean;

/**
 * PiGlow board: lights rings, legs or single LEDs at a set intensity.
 */
@EBean
public class PiglowDevice extends PinController {
  public enum PiglowRing {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    BLUE,
    WHITE}
  public enum PiglowLeg {
    ONE,
    TWO,
    THREE,
  }
  public enum PiglowMode {
    RING,
    LEG,
    LED,
    OFF,
  }
  private Set<PiglowRing> ringsOn;
  /**
   * Set only by enable(); until then turnOff and the setters send nothing and change no state.
   */
  boolean initialized = false;
  private Set<PiglowLeg> legsOn;
  private Map<PiglowLeg, Set<PiglowRing>> ledsOn;
  /**
   * Level sent for each lit ring, leg or LED; 0 is sent to switch one off.
   */
  private int intensity;
  private PiglowMode mode;
  PiglowDevice() {
    // Each leg is given its own set here, so ledsOn.get(leg) has a set for all three legs from the
    // start.
    ringsOn = Collections.synchronizedSet(EnumSet.noneOf(PiglowRing.class));
    legsOn = Collections.synchronizedSet(EnumSet.noneOf(PiglowLeg.class));
    ledsOn = Collections.synchronizedMap(new EnumMap<PiglowLeg, Set<PiglowRing>>(PiglowLeg.class));
    ledsOn.put(PiglowLeg.ONE, Collections.synchronizedSet(EnumSet.noneOf(PiglowRing.class)));
    ledsOn.put(PiglowLeg.TWO, Collections.synchronizedSet(EnumSet.noneOf(PiglowRing.class)));
    ledsOn.put(PiglowLeg.THREE, Collections.synchronizedSet(EnumSet.noneOf(PiglowRing.class)));
    mode = PiglowMode.OFF;
    intensity = 100;
    // Makes the saved-flag key PIGLOW_HAS_SAVED.
    keyPrefix = "PIGLOW";
  }

  @Override
  protected void beforeLoad() {

  }

  @Override
  protected void beforeSave() {

  }

  @Override
  public void saveState() {
    if (host != null) {
      List<String> array = new ArrayList<String>();
      List<String> leds = new ArrayList<String>();
      // Rings are walked in enum order and each ring checks legs ONE, TWO and THREE, so LEDs
      // ONE/RED, ONE/BLUE and TWO/RED are saved as "ONE,RED|TWO,RED|ONE,BLUE".
      for (PiglowRing ring : PiglowRing.values()) {
        if (ringsOn.contains(ring)) {
          array.add(ring.name());
        }
        if (ledsOn.get(PiglowLeg.ONE).contains(ring)) {
          leds.add(PiglowLeg.ONE.name() + "," + ring.name());
        }
        if (ledsOn.get(PiglowLeg.TWO).contains(ring)) {
          leds.add(PiglowLeg.TWO.name() + "," + ring.name());
        }
        if (ledsOn.get(PiglowLeg.THREE).contains(ring)) {
          leds.add(PiglowLeg.THREE.name() + "," + ring.name());
        }
      }
      host.putSetting("PIGLOW_RINGS_ON", TextUtils.join("|", array));
      host.putSetting("PIGLOW_LEDS_ON", TextUtils.join("|", leds));
      // Reused for the leg names.
      array.clear();
      for (PiglowLeg leg : PiglowLeg.values()) {
        if (legsOn.contains(leg)) {
          array.add(leg.name());
        }
      }
      host.putSetting("PIGLOW_LEGS_ON", TextUtils.join("|", array));
      host.putSetting("PIGLOW_FUNCTION", mode.name());
      host.putInt("PIGLOW_INTENSITY", intensity);
      broadcastPinsSaved(host.getId(), this);
      // Flag that load checks before reading anything back.
      host.putInt(keyPrefix + "_HAS_SAVED", 1);
    }
    started = false;
  }


  @Override
  public DeviceType getType() {
    return DeviceType.piglow;
  }

  @Override
  public void onConnected() {
    // Sends OFF only if enable() already ran on this instance.
    turnOff();
  }

  @Override
  public void load() {
    if (host != null) {
      if (host.getInt(keyPrefix + "_HAS_SAVED", 0) == 1) {
        // valueOf throws if a stored name is not a constant of its enum.
        mode = PiglowMode.valueOf(host.getString("PIGLOW_FUNCTION", PiglowMode.OFF.name()));
        intensity = host.getInt("PIGLOW_INTENSITY", 100);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter('|');
        splitter.setString(host.getString("PIGLOW_RINGS_ON", ""));
        while (splitter.hasNext()) {
          // Entries are added to what the sets already hold; nothing is cleared first.
          ringsOn.add(PiglowRing.valueOf(splitter.next()));
        }
        splitter.setString(host.getString("PIGLOW_LEGS_ON", ""));
        while (splitter.hasNext()) {
          legsOn.add(PiglowLeg.valueOf(splitter.next()));
        }
        splitter.setString(host.getString("PIGLOW_LEDS_ON", ""));
        while (splitter.hasNext()) {
          String[] split = TextUtils.split(splitter.next(), ",");

          // Each LED entry is "leg,ring", the format saveState writes.
          ledsOn.get(PiglowLeg.valueOf(split[0])).add(PiglowRing.valueOf(split[1]));
        }
        // mode already equals the loaded value, so setMode skips its first turnOff and only
        // replays the lit items; the setters send only after enable() and while connected.
        setMode(mode);
      }
      broadcastPinsLoaded(host.getId(), this);
      started = true;
    }
  }

  public PiglowMode getMode() {
    return mode;
  }

  public int getIntensity() {
    return intensity;
  }

  public Map<PiglowLeg, Set<PiglowRing>> getLedMap() {
    return ledsOn;
  }

  public Set<PiglowLeg> getLegs() {
    return legsOn;
  }

  public Set<PiglowRing> getRings() {
    return ringsOn;
  }

  public void enable() {
    if (connection!=null && connection.isConnected()) {
      connection.send("PIGLOW INIT");
      initialized = true;
    }
  }

  public void turnOff() {
    if (connection!=null && initialized && connection.isConnected()) {
      connection.send("PIGLOW OFF");
    }

  }

  public void setRing(PiglowRing ring, boolean wantsLight) {
    if (connection!=null && initialized && connection.isConnected()) {
      connection.send("PIGLOW RING " + ring.name() + " " + Integer.toString(wantsLight ? intensity : 0));
      if (wantsLight) {
        ringsOn.add(ring);
      } else {
        ringsOn.remove(ring);
      }

    }
  }

  public void setLeg(PiglowLeg leg, boolean wantsLight) {
    if (connection!=null && initialized && connection.isConnected()) {
      // Legs are sent by ordinal: ONE is 0, TWO is 1, THREE is 2.
      connection.send("PIGLOW LEG " + Integer.toString(leg.ordinal()) + " " + Integer.toString(wantsLight ? intensity : 0));
      if (wantsLight) {
        legsOn.add(leg);
      } else {
        legsOn.remove(leg);
      }
    }

  }

  public void setLed(PiglowLeg leg, PiglowRing ring, boolean wantsLight) {
    if (connection!=null && initialized && connection.isConnected()) {
      // setLed(TWO, BLUE, true) at intensity 100 sends "PIGLOW LED 1 BLUE 100"; with false it
      // sends 0.
      connection.send("PIGLOW LED " + Integer.toString(leg.ordinal()) + " " + ring.name() + " " + Integer.toString(wantsLight ? intensity : 0));
      if (wantsLight) {
        ledsOn.get(leg).add(ring);
      } else {
        ledsOn.get(leg).remove(ring);
      }
    }

  }

  public void setMode(PiglowMode mode) {
    // Changing mode sends OFF first; the stored sets are kept, so switching back relights them.
    if (this.mode!= mode) {
      turnOff();
    }
    this.mode = mode;
    if (mode == PiglowMode.RING) {
      for (PiglowRing ring : ringsOn) {
        setRing(ring, true);
      }
    } else if (mode == PiglowMode.LEG) {
      for (PiglowLeg leg : legsOn) {
        setLeg(leg, true);
      }
    } else if (mode == PiglowMode.LED) {
      for (PiglowLeg leg : PiglowLeg.values()) {
        for (PiglowRing ring : ledsOn.get(leg)) {
          setLed(leg, ring, true);
        }
      }
    } else if (mode == PiglowMode.OFF) {
      // On a change to OFF, turnOff runs twice: once above and once here.
      turnOff();
    }
  }

  public void setIntensity(int intensity) {
    // Only stored; it is used by the next ring, leg or LED command, for example when setMode
    // replays.
    this.intensity = intensity;
  }

  @Override
  public void handleCommand(List<String> tokens, Map<String, HostInfo> devices) {

  }

  @Override
  public void poll(Map<String, HostInfo> devices) {

  }

  @Override
  public void updatePin(Pin pin) {

  }
}
