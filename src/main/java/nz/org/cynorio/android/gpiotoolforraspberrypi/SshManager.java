/*
 * Keeps one SSHClient per PiHost id together with a reference count. connect reuses a live client
 * and raises its count, or opens, password-authenticates and stores a new client with count 1.
 * disconnect lowers the count and closes and forgets the client when the count reaches 0. The
 * other methods run commands or SCP uploads in a fresh session over a client obtained from
 * connect, and they report problems as StatusListener messages.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.logging.Logger;

import androidx.collection.LongSparseArray;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.schmizz.sshj.DefaultConfig;
import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.connection.channel.direct.Session;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class SshManager {
    private static final Logger logger = Logger.getLogger(SshManager.class.getName());
    /**
     * Filled by annotation injection or, for SingletonSshManager, by its injectContext;
     * uploadFile, logLines and checkAndroidCmd need it to be set.
     */
    @RootContext
    Context context;
    /**
     * clients and connectionCounts are updated together, so an id that has a client also has a
     * count; disconnect relies on this when it unboxes the count.
     */
    private final LongSparseArray<SSHClient> clients = new LongSparseArray<>();
    private final LongSparseArray<Integer> connectionCounts = new LongSparseArray<>();

    private SSHClient findClient(PiHost piHost) {
        return clients.get(piHost.getId());
    }

    public SSHClient connect(PiHost piHost, StatusListener statusListener) {
        SSHClient client = findClient(piHost);
        if (client != null) {
            if (client.isConnected()) {
                Log.d("SSH", "Reusing SSHClient for " + piHost.getHostname());
                // Reuse adds one reference, so every connect needs a matching disconnect. For
                // example, two connects to one host leave the count at 2, and the first disconnect
                // only lowers it to 1.
                connectionCounts.put(piHost.getId(), connectionCounts.get(piHost.getId()) + 1);
                return client;
            }
            // A client that is no longer connected has one reference released. If that brings the
            // count to 0 it is closed and removed; otherwise its entries are overwritten below by
            // the fresh client with count 1.
            disconnect(piHost);
        }
        try {
            Log.d("SSH", "Creating SSHClient for " + piHost.getHostname());
            client = new SSHClient(new DefaultConfig());
            client.addHostKeyVerifier(new KnownHostKeys(this));

            client.connect(piHost.getHostname(), piHost.getPort());

            client.authPassword(piHost.getUsername(), piHost.getPassword());
            // The authenticating status is sent only after authPassword returns; a failed login
            // throws and lands in the catch.
            statusListener.onStatusCode(R.string.progress_authenticating);

            clients.put(piHost.getId(), client);
            connectionCounts.put(piHost.getId(), 1);
            return client;
        } catch (Exception e) {
            logger.info(e.toString());
            clients.remove(piHost.getId());
            connectionCounts.remove(piHost.getId());
            if (client != null) {
                try {
                    client.close();
                } catch (IOException e2) {
                    logger.info(e2.toString());
                }
            }
            statusListener.onStatusMessage("ERROR: " + e.getMessage());
            return null;
        }
    }

    public boolean testFile(SSHClient client, String cmd, StatusListener listener) throws IOException {
        Session session = client.startSession();
        try {
            Log.d("SSH", "Testing :" + cmd);
            Session.Command cmy = session.exec(cmd);
            // Both streams are read to the end, which waits until the command closes its output.
            String txt = readAll(cmy.getInputStream());
            String err  = readAll(cmy.getErrorStream());
            Log.d("SSH", "Result :" + txt);
            Log.d("SSH", "Error :" + err);
            // Fails if either stream contains "No such file or directory" in any letter case, if
            // stdout is empty, or if anything appeared on stderr, so a test command has to print
            // something to succeed. For example, stdout "/home/pi/x" with an empty stderr returns
            // true.
            if (txt.toUpperCase().contains("No such file or directory".toUpperCase()) ||
                    err.toUpperCase().contains("No such file or directory".toUpperCase()) ||
                    TextUtils.isEmpty(txt) ||
                    !TextUtils.isEmpty(err)) {
                // Reports stderr when it has text, otherwise stdout.
                listener.onStatusMessage("Error :" + (TextUtils.isEmpty(err) ? txt : err));
                return false;
            } else {
                return true;
            }
        } finally {
            session.close();
        }
    }

    public void disconnect(PiHost piHost) {
        SSHClient client = findClient(piHost);
        if (client != null) {
            int count = connectionCounts.get(piHost.getId()) - 1;
            Log.d("SSH", "Close SSHClient for " + piHost.getHostname() + ", Connections: " + count);
            connectionCounts.put(piHost.getId(), count);
            // Only the last release closes the connection. A failure to close is ignored and the
            // client is removed either way.
            if (count == 0) {
                connectionCounts.remove(piHost.getId());
                try {
                    Log.d("SSH", "Close SSHClient for " + piHost.getHostname() + ", Close");
                    client.close();
                } catch (IOException e) {
                }
                clients.remove(piHost.getId());
            }
        }
    }

    public boolean uploadFile(SSHClient client, String assetPath, String remotePath, StatusListener listener) {
        try {
            InputStream stream = context.getAssets().open(assetPath);
            // The length given to the SCP source is whatever stream.available() returns right
            // after the asset is opened.
            client.newSCPFileTransfer().upload(new NamedStreamSource(assetPath, stream.available(), stream), remotePath);
            return true;
        } catch (Exception e) {
            listener.onStatusMessage(e.toString());
            return false;
        }
    }

    public boolean runCheckCommand(SSHClient client, String cmd, StatusListener listener) throws IOException {
        Session session = client.startSession();
        try {
            Log.d("SSH", "Testing :" + cmd);
            Session.Command cmy = session.exec(cmd);
            // stdout is consumed line by line, with each line broadcast, before stderr is read.
            // Success depends only on stderr staying empty, whatever stdout printed.
            logLines(new BufferedReader(new InputStreamReader(cmy.getInputStream())));
            String err  = readAll(cmy.getErrorStream());
            Log.d("SSH", "Error :" + err);
            if (!TextUtils.isEmpty(err)) {
                listener.onStatusMessage("Error :" + err);
                return false;
            } else {
                return true;
            }
        } finally {
            session.close();
        }
    }

    /**
     * Sends each line as a local broadcast with action INTENT_A_LINE and the line in the
     * EXTRA_MESSAGE extra. A read error ends the loop and is logged, and the finally block closes
     * the reader in every case.
     */
    private void logLines(BufferedReader reader) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        try {
            String line;
            while((line = reader.readLine()) != null) {
                Log.d("SSH", "> " + line);
                Intent intent = new Intent("INTENT_A_LINE");
                intent.putExtra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_MESSAGE", line);
                localBroadcastManager.sendBroadcast(intent);
            }
        } catch (Exception e) {
            logger.info(e.toString());
        } finally {
            try {
                reader.close();
                Log.d("SSH", "Reader Closed");
            } catch (IOException e) {
                Log.d("SSH", "doInput 2 " + e.getMessage());
                logger.info(e.toString());
            }
        }
    }

    /**
     * Runs /usr/local/bin/androidcmd, writes STOP to its stdin, then judges the output it prints
     * before it exits.
     */
    public boolean checkAndroidCmd(SSHClient client, StatusListener listener) throws IOException {
        Session session = client.startSession();
        try {
            Session.Command cmy = session.exec("/usr/local/bin/androidcmd");
            // Autoflush is on, so println sends STOP right away; without it the command might
            // never receive it while stdout is being read.
            PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(cmy.getOutputStream())), true);
            writer.println("STOP");
            String txt = readAll(cmy.getInputStream());
            String err  = readAll(cmy.getErrorStream());
            writer.close();
            Log.d("SSH", "Result :" + txt);
            Log.d("SSH", "Error :" + err);
            // The check is a substring match. If cmdversion were "12", stdout containing "VERSION
            // 12" would pass and "VERSION 11" would fail, but "VERSION 123" would also pass. Any
            // stderr output fails the check.
            if (!txt.contains("VERSION " + context.getString(R.string.cmdversion)) ||
                    TextUtils.isEmpty(txt) ||
                    !TextUtils.isEmpty(err)) {
                listener.onStatusMessage("ERROR: androidcmd is the wrong version or failed to execute");
                listener.onStatusMessage("Error :" + (TextUtils.isEmpty(err) ? txt : err));
                return false;
            } else {
                return true;
            }
        } finally {
            session.close();
        }
    }

    private String readAll(InputStream in) {
        // The \A delimiter matches only at the start of input, so the Scanner returns the whole
        // stream as one token; an empty stream yields "".
        Scanner s = new Scanner(in).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * onStatusCode receives a string resource id and onStatusMessage receives free text; connect
     * uses both, while the command helpers send only messages.
     */
    public interface StatusListener {
        void onStatusCode(int code);
        void onStatusMessage(String message);
    }
}
