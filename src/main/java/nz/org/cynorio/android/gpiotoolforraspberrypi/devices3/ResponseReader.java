/*
 * Drains the remote program's error stream on its own thread while the owner's session is running.
 * Each line is checked against the owner's ignore list, and matching lines are only logged. The
 * first other line ends the loop: it marks the owner failed and disconnected, reports the text
 * through the host and requests a stop so the writing side ends too. An empty line or end of
 * stream does the same unless a stop was already asked for. The reader is closed on exit.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;

class ResponseReader implements Runnable {

    final BufferedReader reader;
    final RpiComms owner;

    ResponseReader(RpiComms owner, BufferedReader reader) {

        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public void run() {
        try {

            // Socket errors are silently ignored

            try {

                while (owner.running) {

                    String line = reader.readLine();

                    // readLine returns null at end of stream, which isEmpty treats like an empty
                    // line; after a requested stop this is the normal way the loop ends, so it
                    // exits quietly.
                    if (TextUtils.isEmpty(line)) {
                        if (!owner.stopRequested) {
                            owner.failed = true;
                            owner.connected = false;
                            Log.d("RPICOMMS", "ERR > Empty Line");
                            owner.connection.handleError("Command failed!");
                            // Wakes the pump waiting for a command, so the session closes.
                            owner.requestStop();
                        }
                        break;
                    }

                    if (!owner.isIgnoredLine(line)) {

                        Log.d("RPICOMMS", "ERR > " + line);
                        owner.failed = true;
                        owner.connected = false;
                        owner.connection.handleError(line);
                        owner.requestStop();
                        break;
                    } else {
                        Log.d("RPICOMMS", "ERR IGNORED > " + line);
                    }
                }
            } catch (Exception ex) {
                Log.d("RPICOMMS", "ERR > EXCEPTION IGNORED");
            }

        } finally {
            try {
                reader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
