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

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class SshManager {
    private static final Logger logger = Logger.getLogger(SshManager.class.getName());
    @RootContext
    Context context;
    private final a.e.f_2<f.a.b.g> clients = new a.e.f_2<>();
    private final a.e.f_2<Integer> connectionCounts = new a.e.f_2<>();

    private f.a.b.g findClient(PiHost piHost) {
        return clients.c(piHost.getId());
    }

    public f.a.b.g connect(PiHost piHost, StatusListener statusListener) {
        f.a.b.g client = findClient(piHost);
        if (client != null) {
            if (client.isConnected()) {
                Log.d("SSH", "Reusing SSHClient for " + piHost.getHostname());
                connectionCounts.c(piHost.getId(), connectionCounts.c(piHost.getId()) + 1);
                return client;
            }
            disconnect(piHost);
        }
        try {
            Log.d("SSH", "Creating SSHClient for " + piHost.getHostname());
            client = new f.a.b.g(new f.a.b.b_2());
            client.a(new AcceptAllHostKeys(this));

            client.a(piHost.getHostname(), piHost.getPort());

            client.a(piHost.getUsername(), piHost.getPassword());
            statusListener.onStatusCode(R.string.progress_authenticating);

            clients.c(piHost.getId(), client);
            connectionCounts.c(piHost.getId(), 1);
            return client;
        } catch (Exception e) {
            logger.info(e.toString());
            clients.e(piHost.getId());
            connectionCounts.e(piHost.getId());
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

    public boolean testFile(f.a.b.g client, String cmd, StatusListener listener) throws IOException {
        f.a.b.b.a.a.c_2 session = client.p();
        try {
            Log.d("SSH", "Testing :" + cmd);
            f.a.b.b.a.a.c_2.a_2 cmy = session.a(cmd);
            String txt = readAll(cmy.getInputStream());
            String err  = readAll(cmy.g());
            Log.d("SSH", "Result :" + txt);
            Log.d("SSH", "Error :" + err);
            if (txt.toUpperCase().contains("No such file or directory".toUpperCase()) ||
                    err.toUpperCase().contains("No such file or directory".toUpperCase()) ||
                    TextUtils.isEmpty(txt) ||
                    !TextUtils.isEmpty(err)) {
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
        f.a.b.g client = findClient(piHost);
        if (client != null) {
            int count = connectionCounts.c(piHost.getId()) - 1;
            Log.d("SSH", "Close SSHClient for " + piHost.getHostname() + ", Connections: " + count);
            if (count == 0) {
                connectionCounts.e(piHost.getId());
                try {
                    Log.d("SSH", "Close SSHClient for " + piHost.getHostname() + ", Close");
                    client.close();
                } catch (IOException e) {
                }
                clients.e(piHost.getId());
            }
        }
    }

    public boolean uploadFile(f.a.b.g client, String assetPath, String remotePath, StatusListener listener) {
        try {
            InputStream stream = context.getAssets().open(assetPath);
            client.x().a(new NamedStreamSource(assetPath, stream.available(), stream), remotePath);
            return true;
        } catch (Exception e) {
            listener.onStatusMessage(e.toString());
            return false;
        }
    }

    public boolean runCheckCommand(f.a.b.g client, String cmd, StatusListener listener) throws IOException {
        f.a.b.b.a.a.c_2 session = client.p();
        try {
            Log.d("SSH", "Testing :" + cmd);
            f.a.b.b.a.a.c_2.a_2 cmy = session.a(cmd);
            logLines(new BufferedReader(new InputStreamReader(cmy.getInputStream())));
            String err  = readAll(cmy.g());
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

    private void logLines(BufferedReader reader) {
        a.n.a.b_2 localBroadcastManager = a.n.a.b_2.a(context);
        try {
            String line;
            while((line = reader.readLine()) != null) {
                Log.d("SSH", "> " + line);
                Intent intent = new Intent("INTENT_A_LINE");
                intent.putExtra("nz.org.example.android.gpiotoolforraspberrypi.EXTRA_MESSAGE", line);
                localBroadcastManager.a(intent);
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

    public boolean checkAndroidCmd(f.a.b.g client, StatusListener listener) throws IOException {
        f.a.b.b.a.a.c_2 session = client.p();
        try {
            f.a.b.b.a.a.c_2.a_2 cmy = session.a("/usr/local/bin/androidcmd");
            PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(cmy.getOutputStream())), true);
            writer.println("STOP");
            String txt = readAll(cmy.getInputStream());
            String err  = readAll(cmy.g());
            writer.close();
            Log.d("SSH", "Result :" + txt);
            Log.d("SSH", "Error :" + err);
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
        Scanner s = new Scanner(in).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public interface StatusListener {
        void onStatusCode(int code);
        void onStatusMessage(String message);
    }
}
