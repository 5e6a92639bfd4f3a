/*
 * Consumes the line-based reply stream from the Pi on its own thread and forwards each reply to
 * the owner's connection. Plain lines go to onMessage. Lines between one ending "BEGIN" and one
 * ending "END" are gathered into a single text block for handleI2cDetect. The loop runs while the
 * owner's running flag is set and ends at end of stream or on a blank line. A failure counts as a
 * connection error unless the owner asked to stop, and the reader is closed on every exit path.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;

class InputReader implements Runnable {
   final RpiComms owner;
   final BufferedReader reader;

   InputReader(RpiComms rpiComms, BufferedReader reader) {
      this.owner = rpiComms;
      this.reader = reader;
   }

   @Override
   public void run() {
      String line, key = null;
      boolean block = false;
      StringBuilder insides = null;
      try {
         while (owner.running) {
            line = reader.readLine();
            // isEmpty is true for null, so end of stream and a blank line both end the loop.
            if (TextUtils.isEmpty(line)) {
               break;
            }
            Log.d("RPICOMMS", "> " + line);
            if (line.endsWith("BEGIN")) {
               // The key is the first space-separated token, e.g. "I2CDETECT BEGIN" gives
               // "I2CDETECT"; a second BEGIN inside a block restarts it and drops the text
               // gathered so far.
               key = line.split(" ")[0];
               insides = new StringBuilder();
               block = true;
               continue;
            }
            // END counts only inside a block; outside one, such a line goes to onMessage like any
            // other.
            if (block && line.endsWith("END")) {
               owner.connection.handleI2cDetect(key, insides.toString());
               insides = null;
               block = false;
               continue;
            }
            if (block) {
               insides.append(line);
               insides.append("\n");
            } else {
               owner.connection.onMessage(line);
            }
         }
      } catch (final Exception e) {
         if (!owner.stopRequested) {
            owner.failed = true;
            owner.connected = false;
            owner.connection.handleError("Error: " + e.getMessage());
            Log.d("RPICOMMS", "doInput 1 " + e.getMessage());
         }
         e.printStackTrace();
      } finally {
         try {
            reader.close();
            Log.d("RPICOMMS", "Reader Closed");
         } catch (IOException e) {
            Log.d("RPICOMMS", "doInput 2 " + e.getMessage());
            e.printStackTrace();
         }
      }
   }
}
