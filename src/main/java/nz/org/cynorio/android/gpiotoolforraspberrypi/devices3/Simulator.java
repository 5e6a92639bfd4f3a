/*
 * Stands in for a Pi connection by answering the app's text commands locally. runSimulation
 * announces a Model-B, starts the device-polling loop, then takes commands one at a time from a
 * queue filled by queueMessage. Commands it knows are echoed back to the PiHost listener as status
 * messages. Any command whose name or arguments fail to parse is offered to each plugin device
 * instead. Meanwhile pollDevices ticks about every 100 ms, toggling simulated input pins and
 * polling the plugins. The pin maps are shared by both threads and locked on pinState.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommandLineUtils;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.Device;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import com.google.common.base.Joiner;

@EBean(scope = EBean.Scope.Singleton)
public class Simulator {

    @RootContext
    Context context;
    private final Random random = new Random();
    private PiHost listener = null;
    /**
     * Current level of each pin set to an input mode. It holds the same keys as pinTimers, so
     * index i names the same pin in both.
     */
    private final SparseBooleanArray pinState = new SparseBooleanArray();
    /**
     * Ticks left before each input pin next toggles, drawn from 0 to 49.
     */
    private final SparseIntArray pinTimers = new SparseIntArray();
    private final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * Unbounded queue, so offer always succeeds; an empty string makes runSimulation return.
     */
    private final LinkedBlockingQueue<String> commandQueue = new LinkedBlockingQueue<>();
    private boolean pfOn = false;
    private boolean afOn = false;


    /**
     * Volatile because queueMessage and the polling loop read it on threads other than the one
     * running runSimulation.
     */
    private volatile boolean running;
    private boolean failed = false;
    private int timeoutMs = 5000;
    private int baseValue = 205;

    private int magic = 101354;

    @SuppressLint("UseSparseArrays")
    private final Map<Integer, String> buttonNames = new HashMap<>();

    @SuppressLint("UseSparseArrays")
    private final Map<Integer, String> keyLabels = new HashMap<>();

    /**
     * Passed to every plugin device on each command and poll; it is not filled in this class.
     */
    private final Map<String, HostInfo> deviceHandlers = new HashMap<>();


    /**
     * Blocks its thread until STOP, an empty command or interruption, so it must run off the main
     * thread and after setListener.
     */
    void runSimulation() {
        failed = false;
        long startTime = SystemClock.elapsedRealtime();
        try {
            Thread.sleep(1500);
            List<String> cmdParts;
            // Only from here on does queueMessage accept commands; anything sent during the 1.5 s
            // start-up pause is dropped.
            running = true;
            listener.onMessage("VERSION " + context.getString(R.string.cmdversion) + " " + PiModel.PI_MODEL_B.getLabel());
            // Must come after running is set, or the polling loop would exit at once.
            pollDevices();
            // Cleared by the STOP command
            boolean processing = true;

            while (processing) {
                String cmd = commandQueue.take();
                if (TextUtils.isEmpty(cmd)) {
                    // Housekeeping -- pop out
                    return;
                }
                cmdParts = CommandLineUtils.splitQuoted(cmd);
                Log.d("SIMULATOR", "CommandsSplit " + Joiner.on(",").join(cmdParts));
                if (cmdParts.size() <= 0) {
                    continue;
                }
                try {
                    CommandType command = CommandType.valueOf(cmdParts.get(0));
                    // CYCLE parses but matches no case, so it is quietly ignored and not offered
                    // to the plugins.
                    switch (command) {
                        case MODE:
                            handleMode(cmdParts);
                            break;
                        case PWM:
                            handlePwm(cmdParts);
                            break;
                        case SET:
                            handlePin(cmdParts);
                            break;
                        case SPI:
                            handleSpi(cmdParts);
                            break;
                        case I2C:
                            handleI2c(cmdParts);
                            break;
                        case LCD:
                            handleLcd(cmdParts);
                            break;
                        case STATUS:
                            handleStatus(cmdParts);
                            break;
                        // Clearing the pin maps under the lock stops the polling thread from
                        // toggling pins that no longer exist.
                        case STOP:
                            running = false;
                            synchronized (pinState) {
                                pinState.clear();
                                pinTimers.clear();
                            }
                            listener.onDisconnected();
                            processing = false;
                            break;
                    }
                } catch (Exception ex) {
                    // Check plugins
                    for (DeviceType deviceType : DeviceType.values()) {
                        // Reached both for unknown command names, where valueOf throws, and for
                        // bad arguments in a known command, e.g. "MODE x INPUT" after its STATE
                        // echo, where the pin number fails to parse.
                        Device device = listener.getDevice(deviceType);
                        if (null != device) {
                            device.handleCommand(cmdParts, deviceHandlers);
                        }
                    }


                }
            }
        } catch (InterruptedException ex) {
            // On interruption the listener is told of an error and the thread's interrupt flag is
            // restored for its caller.
            ex.printStackTrace();
            failed = true;
            running = false;
            listener.handleError(ex.toString());
            Log.e("ERROR", ex.toString());
            Thread.currentThread().interrupt();

        } finally {
            // The polling loop checks this flag, so it stops on every exit path.
            running = false;
            Log.d("SIMULATOR", "Thread Time = " + (SystemClock.elapsedRealtime() - startTime));
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Echoes the mode at once, e.g. "MODE 17 INPUT" sends "STATE 17 INPUT", then registers 17 as
     * an input at LOW with a random countdown. Any mode not starting with INPUT removes the pin
     * from simulation.
     */
    private void handleMode(List<String> cmdParts) {
        String status = "STATE " + cmdParts.get(1) + " " + cmdParts.get(2);
        listener.onMessage(status);
        int pin = Integer.parseInt(cmdParts.get(1));
        synchronized (pinState) {
            if (cmdParts.get(2).startsWith("INPUT")) {
                pinState.put(pin, false);
                pinTimers.put(pin, random.nextInt(50));
            } else {
                pinState.delete(pin);
                pinTimers.delete(pin);
            }
        }

    }

    private void handlePwm(List<String> cmdParts) {
        String status = "PWM " + cmdParts.get(1) + " " + cmdParts.get(2);
        listener.onMessage(status);
    }

    private void handlePin(List<String> cmdParts) {
        String status = "PIN " + cmdParts.get(1) + " " + cmdParts.get(2);
        listener.onMessage(status);
    }

    public void setListener(PiHost listener) {
        this.listener = listener;
    }

    private enum StatusFlag {
        AF,
        PF
    }

    private enum LcdCommand {
        INIT,
        BACKLIGHT,
        LINE1,
        LINE2,
        CLEAR,
        HOME,
        ON,
        OFF,
        CURSOR,
        POSITION
    }

    private enum SpiCommand {
        LOAD
    }

    private enum I2cCommand {
        LOAD,
        DETECT
    }

    private enum SetupCommand {
        INIT
    }

    private enum CommandType {
        STATUS,
        SET,
        PWM,
        MODE,
        LCD,
        I2C,
        STOP,
        CYCLE,
        SPI
    }

    /**
     * Synchronized with a running check so commands are queued only while a simulation is running;
     * any other time they are dropped without notice.
     */
    public synchronized void queueMessage(String msg) {
        if (running) {
            Log.d("SIMULATOR","sendMessage " + msg);
            commandQueue.offer(msg);
            Log.d("SIMULATOR","sendMessage " + commandQueue.toString());
        }
    }

    private void handleSpi(List<String> cmdParts) {
        SpiCommand command = SpiCommand.valueOf(cmdParts.get(1));
        switch (command) {
            case LOAD:
                listener.onMessage("SPI INIT");
                break;
        }
    }

    private void handleI2c(List<String> cmdParts) {
        I2cCommand command = I2cCommand.valueOf(cmdParts.get(1));
        switch (command) {
            case LOAD:
                listener.onMessage("I2C INIT");
                break;
            case DETECT:
                // A fixed i2cdetect-style grid handed to the same handleI2cDetect callback that
                // InputReader uses for real BEGIN/END blocks.
                String response = "     0  1  2  3  4  5  6  7  8  9  a  b  c  d  e  f\n";
                response += "00:          -- -- -- -- -- -- -- -- -- -- -- -- --\n";
                response += "10: -- -- -- -- -- -- -- -- -- -- -- -- -- -- -- --\n";
                response += "20: 20 21 -- 23 -- -- -- -- -- 29 -- -- -- -- -- --\n";
                response += "30: -- -- -- -- -- -- -- -- -- -- -- -- -- -- -- --\n";
                response += "40: 40 -- -- -- -- -- -- -- 48 -- -- -- -- -- -- --\n";
                response += "50: -- -- -- -- -- -- -- -- -- -- -- -- -- -- -- --\n";
                response += "60: -- -- -- -- -- -- -- -- -- -- -- -- -- -- -- --\n";
                response += "70: -- -- -- -- -- -- -- 77 \n";
                listener.handleI2cDetect("I2CDETECT", response);
                break;
        }
    }

    /**
     * Only ON and OFF do anything; the other LCD sub-commands parse and are ignored, while an
     * unknown sub-command throws and goes to the plugins.
     */
    private void handleLcd(List<String> cmdParts) {
        LcdCommand command = LcdCommand.valueOf(cmdParts.get(1));
        switch (command) {
            case ON:
                handleLcdOn(cmdParts);
                break;
            case OFF:
                handleLcdOff(cmdParts);
                break;
        }
    }

    private void handleStatus(List<String> cmdParts) {
        Log.d("SIMULATOR", "STATUS REQUESTED");
    }

    /**
     * The third token names the flag, e.g. "LCD ON AF" sets afOn; any other token throws and goes
     * to the plugins.
     */
    private void handleLcdOn(List<String> cmdParts) {
        StatusFlag flag = StatusFlag.valueOf(cmdParts.get(2));
        switch (flag) {
            case AF:
                afOn = true;
                break;
            case PF:
                pfOn = true;
                break;
        }
    }

    private void handleLcdOff(List<String> cmdParts) {
        StatusFlag flag = StatusFlag.valueOf(cmdParts.get(2));
        switch (flag) {
            case AF:
                afOn = false;
                break;
            case PF:
                pfOn = false;
                break;
        }
    }

    /**
     * Called once per polling tick. Each timer counts down by one, and at zero its pin flips
     * level, is reported as "PIN n HIGH" or "PIN n LOW" and gets a fresh 0 to 49 countdown. A pin
     * therefore toggles at most about five seconds apart.
     */
    private void updatePins() {
        synchronized (pinState) {
            if (pinState.size() > 0) {
                // Change the pin state and report it
                for (int i = 0; i < pinTimers.size(); i++) {
                    int delay = pinTimers.valueAt(i);
                    if (delay == 0) {
                        pinTimers.put(pinTimers.keyAt(i), random.nextInt(50));
                        // keyAt on pinState with the pinTimers index works only because both
                        // arrays keep the same keys.
                        int pin = pinState.keyAt(i);
                        if (pin >= 0) {
                            pinState.put(pin, !pinState.get(pin));
                            String pinStatus = "PIN " + pin + " " + (pinState.get(pin) ? "HIGH" : "LOW");
                            listener.onMessage(pinStatus);
                        }
                    } else {
                        pinTimers.put(pinTimers.keyAt(i), delay - 1);
                    }
                }
            }
        }
    }

    /**
     * Does nothing beyond logging when a listener is set; simulated commands arrive through
     * queueMessage.
     */
    @Background
    public void sendCommand(String cmd) {
        if (listener == null) {
            return;
        }
        Log.d("SIMULATOR", "sendCommand " + cmd);
    }

    /**
     * Loops until running goes false, updating pins and then polling each plugin device the
     * listener returns.
     */
    @Background(serial = "devices")
    void pollDevices() {
        while (running) {
            long start = System.currentTimeMillis();
            updatePins();

            // Check plugins
            for (DeviceType deviceType : DeviceType.values()) {
                Device device = listener.getDevice(deviceType);
                if (null != device) {
                    device.poll(deviceHandlers);
                }
            }
            try {
                long elapsed = System.currentTimeMillis() - start;
                // Keeps each tick near 100 ms: 30 ms of work sleeps 70 ms. Work over 100 ms, or a
                // negative gap from a clock change, is treated as 0 and sleeps a full 100 ms.
                if (elapsed < 0 || elapsed > 100) {
                    elapsed = 0;
                }
                Thread.sleep(100 - elapsed);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Runs once after injection; the button names and key labels are keyed by numeric codes 100 to
     * 104 and 100 to 107.
     */
    @AfterInject
    void initButtonMaps() {
        buttonNames.put(100, "SELECT");
        buttonNames.put(101, "RIGHT");
        buttonNames.put(102, "DOWN");
        buttonNames.put(103, "UP");
        buttonNames.put(104, "LEFT");
        keyLabels.put(100, "S1");
        keyLabels.put(101, "S2");
        keyLabels.put(102, "S3");
        keyLabels.put(103, "S4");
        keyLabels.put(104, "S5");
        keyLabels.put(105, "LEFT");
        keyLabels.put(106, "RIGHT");
        keyLabels.put(107, "PRESS");
    }
}
