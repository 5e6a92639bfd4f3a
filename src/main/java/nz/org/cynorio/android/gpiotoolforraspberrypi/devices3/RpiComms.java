/*
 * Runs a helper program on a Raspberry Pi over SSH as one long session, or hands all traffic to a
 * simulator in routing mode. connect blocks its caller for the session. It opens the client,
 * checks that the helper exists and starts it, hands stdout and stderr to readers on the comms
 * executor, then pumps queued commands into stdin. send and requestStop feed that queue from other
 * threads. The flags connected, running, failed and stopRequested are shared by the pump, the
 * readers and the host callbacks.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.concurrent.LinkedBlockingQueue;

import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.connection.channel.direct.Session;

import nz.org.cynorio.android.gpiotoolforraspberrypi.CommsExecutor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SshManager;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class RpiComms implements SshManager.StatusListener {

    /**
     * Substrings of stderr lines that isIgnoredLine treats as harmless notices rather than errors.
     */
    private final static String[] ignoredLines = new String[]{
            "Warning (not an error)",
            "device tree enabled",
            "raspi-config program",
            "modules (SPI or I2C)",
            "There is more information here:",
            "https://www.raspberrypi.org/forums",
    };

    @RootContext
    Context context;

    @Bean
    SshManager connector;

    @Bean
    Simulator router;

    /**
     * Set only after connect clears the queue and cleared when the session ends; send queues real
     * commands only while it is true.
     */
    boolean connected;
    /**
     * Commands waiting for the pump; take blocks the session thread until an entry arrives, and an
     * empty entry is the wake-up that ends the pump.
     */
    private final LinkedBlockingQueue<String> outgoing = new LinkedBlockingQueue<>();

    PiHost connection = null;
    boolean running = false;
    private boolean routing = false;
    /**
     * Set by any failing step; connect then skips onDisconnected, so the host sees only the error
     * callback.
     */
    boolean failed = false;
    /**
     * Marks a shutdown the app asked for, so errors raised while tearing down are not reported as
     * failures.
     */
    boolean stopRequested = false;

    /**
     * From here on, send goes to the router and isConnected asks the router instead of using the
     * SSH flag.
     */
    void enterRoutingMode() {

        failed = false;
        routing = true;

        router.setListener(connection);
        router.runSimulation();
    }

    /**
     * With a live session STOP is written to the helper and the pump then closes the channel; if
     * the session is running but not connected, send queues an empty entry instead, so the pump
     * ends either way.
     */
    synchronized void requestStop() {

        stopRequested = true;
        send("STOP");
    }

    public synchronized void send(String command) {

        if (routing) {

            router.queueMessage(command);

            return;
        }

        // Commands sent while not connected are dropped, not kept for later. While a session is
        // still running, an empty command is queued instead so the pump wakes and ends.
        if (connected) {
            Log.d("RPICOMMS", "< " + command);
            outgoing.offer(command);
        } else if (running) {
            outgoing.offer("");
        }
    }


    private void readOutput(BufferedReader reader) {
        CommsExecutor.execute(new InputReader(this, reader));
    }

    public void setConnection(PiHost connection) {
        this.connection = connection;
    }

    /**
     * Returns at once with no host. Otherwise it opens a connection, runs the command as a checked
     * one-off and disconnects in finally even if the check throws; any exception marks failure and
     * is reported to the host.
     */
    @Background
    public void runCommand(String command) {

        if (connection == null)
            return;

        try {

            if (routing) {
                router.sendCommand(command);
                return;
            }

            SSHClient connection = connector.connect(this.connection, this);

            try {

                connector.runCheckCommand(connection, command, this);

            } finally {

                connector.disconnect(this.connection);
            }

        } catch (Exception ex) {
            failed = true;
            connection.handleError(ex.getMessage());
            Log.e("SOCKET", "Socket Error", ex);
        }
    }

    /**
     * Reads data off the outgoing queue and pushes it down the socket
     *
     * @param writer  Writer with which to send the data
     * @param channel Channel
     */
    private void pumpOutput(PrintWriter writer, Session.Command channel) {

        try {

            // This read will block until data available
            // It is unblocked by sending an empty command over the queue

            while (running) {

                // A PrintWriter does not throw on write, so checkError is the only sign the remote
                // end has gone; it is tested before each blocking take.
                if (writer.checkError())
                    break;

                String command = outgoing.take();

                if (TextUtils.isEmpty(command))
                    break;

                // A STOP taken after the link dropped is not written, but the STOP branch below
                // still closes the channel and clears the flags.
                if (connected && !writer.checkError()) {
                    Log.d("RPICOMMS", "> " + command);
                    writer.println(command);
                    writer.flush();
                }

                if (command.equals("STOP")) {
                    if (channel != null) {
                        channel.close();
                        Log.d("RPICOMMS", "doOutput Command Closed");
                    }
                    connected = false;
                    running = false;
                }
            }

        } catch (Exception ex) {

            // Closing the channel during a requested stop can make the stream throw; that is
            // expected and only printed.
            if (!stopRequested) {
                failed = true;
                connected = false;
                Log.d("RPICOMMS", "doOutput " + ex.getMessage());
                connection.handleError("Error: " + ex.getMessage());
            } else {
                ex.printStackTrace();
            }

        } finally {
            writer.close();
            Log.d("RPICOMMS", "doOutput Writer Closed");
        }
    }

    /**
     * Matches substrings, not whole lines: a line that starts with "Warning (not an error)" and
     * carries any further detail is still ignored.
     */
    final boolean isIgnoredLine(String line) {

        for (String s : ignoredLines) {
            if (line.contains(s)) return true;
        }

        return false;
    }

    /**
     * Blocks the calling thread for the whole session, until STOP or a write error. Flags are
     * reset so a reused instance starts fresh. With no connection it returns without calling
     * onDisconnected.
     */
    public void connect() {

        // Cleared before the null check so state from an earlier session never carries over, even
        // when this call returns early.
        stopRequested = false;
        failed = false;

        if (connection == null)
            return;

        running = true;

        long started = SystemClock.elapsedRealtime();

        try {

            try {

                SSHClient client = connector.connect(connection, this);

                if (client != null) {

                    try {

                        // A session starts only if the helper program exists on the Pi. Otherwise
                        // failed is set, so onDisconnected is skipped.
                        if (connector.testFile(client,
                                "export LANG=en_US.UTF-8; ls -l /usr/local/bin/androidcmd",
                                this)) {

                            Session session = client.startSession();

                            try {

                                Session.Command acc = session.exec("/usr/local/bin/androidcmd");

                                PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(acc.getOutputStream())), true);
                                BufferedReader output = new BufferedReader(new InputStreamReader(acc.getInputStream()));
                                BufferedReader errors = new BufferedReader(new InputStreamReader(acc.getErrorStream()));

                                // Clearing the queue and setting connected under the lock that
                                // send also takes drops entries left from an earlier session, such
                                // as a STOP or a wake-up, and lets no command slip in between.
                                synchronized (this) {
                                    outgoing.clear();
                                    connected = true;
                                }

                                // Both readers start before the pump because pumpOutput blocks
                                // this thread until the session ends.
                                readOutput(output);

                                readErrors(errors);

                                pumpOutput(writer, acc);

                            } finally {
                                session.close();
                            }

                        } else {
                            failed = true;
                            connection.onNotInstalled();
                        }

                    } catch (Exception ex) {

                        if (!stopRequested) {
                            failed = true;
                            connection.handleError(ex.getMessage());
                            Log.e("RPICOMMS", "Socket Error", ex);
                        }
                        ex.printStackTrace();

                    } finally {

                        // Runs whether or not the helper was found or the session threw; connected
                        // is cleared afterwards so send stops queuing.
                        connector.disconnect(connection);
                        Log.d("RPICOMMS", "client.disconnect()");
                        connected = false;
                    }

                }

            } catch (Exception ex) {

                if (!stopRequested) {
                    failed = true;
                    connection.handleError(ex.getMessage());
                    Log.e("RPICOMMS", "Socket Error", ex);
                }
                ex.printStackTrace();
            }

            // onDisconnected runs only when no step flagged a failure.
            if (!failed)
                connection.onDisconnected();

        } finally {
            Log.d("RPICOMMS", "Thread Time = " + (SystemClock.elapsedRealtime() - started));
        }
    }

    public boolean hasFailed() {

        return failed;
    }

    private void readErrors(BufferedReader reader) {
        CommsExecutor.execute(new ResponseReader(this, reader));
    }

    public boolean isConnected() {
        return routing ? router.isRunning() : connected;
    }

    @Override
    public void onStatusMessage(String status) {

        // SSH status messages from the manager reach the host through its error path.
        connection.handleError(status);

    }

    @Override
    public void onStatusCode(int code) {

    }
}
