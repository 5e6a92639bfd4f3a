package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import static nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SentIntents.PREFIX;
import static nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.SentIntents.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.schmizz.sshj.SSHClient;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SingletonSshManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SshManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.PinController;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sessions over SSH with an in-process server on 127.0.0.1. Its commands run in a shell inside a
 * temporary folder, where /usr/local/bin/androidcmd is the stand-in helper; sudo commands are only
 * recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class SshSessionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();
    private final SentIntents sent = new SentIntents();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private Path helper;
    private SshServer server;

    @Before
    public void startServer() throws Exception {
        Path root = tmp.getRoot().toPath();
        // The script is copied from stubs/androidcmd, a path resolved against the working
        // directory.
        helper = Files.createDirectories(root.resolve("usr/local/bin")).resolve("androidcmd");
        Files.copy(Paths.get("stubs/androidcmd/androidcmd"), helper);
        assertTrue(helper.toFile().setExecutable(true));
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the server take a free port, which is read back through getPort.
        server.setPort(0);
        // A freshly generated host key; the key test swaps in another one to change what the
        // server shows.
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> "pi".equals(user) && "secret".equals(password));
        server.setCommandFactory((channel, command) -> {
            commands.add(command);
            // Only the script that runs is rewritten, so commands keeps the text the asserts look
            // for.
            String script = command.startsWith("sudo ") ? "true"
                    : command.replace("/usr/local/bin/", root + "/usr/local/bin/");
            return new ProcessShellFactory(command, "/bin/sh", "-c", "cd '" + root + "'; " + script)
                    .createShell(channel);
        });
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop(true);
        sent.forgetHosts();
    }

    private PiHost host(String label, String password) {
        return sent.newHost(app, label + " " + server.getPort(), "127.0.0.1", server.getPort(), password,
                DeviceType.GPIO);
    }

    /**
     * Records the codes and messages SshManager reports while it connects.
     */
    private static class Status implements SshManager.StatusListener {
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        final List<String> messages = new CopyOnWriteArrayList<>();

        @Override
        public void onStatusCode(int code) {
            codes.add(code);
        }

        @Override
        public void onStatusMessage(String message) {
            messages.add(message);
        }
    }

    @Test
    public void passwordLoginHelperCheckAndPinReadBack() throws Exception {
        PiHost host = host("Ssh Pi", "secret");
        SshManager ssh = SingletonSshManager.getInstance(app);
        Status status = new Status();
        SSHClient client = ssh.connect(host, status);
        assertTrue(client.isConnected());
        // The first code reported is the authenticating progress string.
        assertEquals(R.string.progress_authenticating, (int) status.codes.get(0));
        // The helper is found, and no message is reported.
        assertTrue(ssh.checkAndroidCmd(client, status));
        assertTrue(status.messages.isEmpty());
        // Clients are shared per Pi: the second user keeps it open until it lets go too.
        assertSame(client, ssh.connect(host, status));
        // The first disconnect leaves the shared client open; the second closes it.
        ssh.disconnect(host);
        assertTrue(client.isConnected());
        ssh.disconnect(host);
        assertFalse(client.isConnected());

        // reload starts a full session on its own connection; its VERSION must carry the app's
        // command version.
        host.reload();
        assertEquals(app.getString(R.string.cmdversion),
                sent.await("VERSION").getStringExtra(PREFIX + "EXTRA_CMDVERSION"));
        sent.await("PI_CONNECTED");
        PinController gpio = (PinController) host.getDevice(DeviceType.GPIO);
        gpio.setMode(Pin.P_11, PinMode.OUTPUT, true);
        gpio.setValue(Pin.P_11, PinValue.vHIGH, true);
        // setMode and setValue each bring one PIN_CHANGE.
        waitFor(() -> sent.pinChanges(11).size() == 2);
        // Forget the value here, then read the pin's state back from the helper.
        gpio.setValue(Pin.P_11, PinValue.vLOW, false);
        gpio.load();
        // Polled, because the helper's reply is handled on the session thread.
        waitFor(() -> gpio.getValue(Pin.P_11) == PinValue.vHIGH);

        host.stop();
        sent.await("PI_DISCONNECTED");
        assertFalse(host.isReady());
        assertTrue(sent.appWide("PI_ERROR").isEmpty());
        // The server saw the helper run under the path the app uses.
        assertTrue(commands.contains("/usr/local/bin/androidcmd"));
    }

    @Test
    public void aKnownPiThatShowsAnotherKeyIsRefused() throws Exception {
        PiHost host = host("Known Pi", "secret");
        SshManager ssh = SingletonSshManager.getInstance(app);
        Status status = new Status();
        assertTrue(ssh.connect(host, status).isConnected());
        ssh.disconnect(host);
        // The server now offers a different host key to a Pi that connected before, so connect
        // returns null and the first message is an ERROR naming the host key.
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        assertNull(ssh.connect(host, status));
        String error = status.messages.get(0);
        assertTrue(error, error.startsWith("ERROR:") && error.contains("host key"));
    }

    @Test
    public void missingHelperReportsNotInstalled() throws Exception {
        // With the helper gone, the session sends NOT_INSTALLED for the host and never runs
        // androidcmd by that path.
        Files.delete(helper);
        PiHost host = host("Bare Pi", "secret");
        host.reload();
        assertEquals("127.0.0.1", sent.await("NOT_INSTALLED").getStringExtra(PREFIX + "EXTRA_HOSTNAME"));
        assertFalse(host.isReady());
        assertFalse(commands.contains("/usr/local/bin/androidcmd"));
    }

    @Test
    public void anErrorLineFromTheHelperEndsTheSession() throws Exception {
        // The script prints a VERSION line, writes one stderr line, then reads stdin until it
        // closes; the stderr line must end the session, shown when the server has no sessions
        // left.
        Files.write(helper, "#!/bin/sh\necho 'VERSION 1.0 Model-B'\necho broken >&2\ncat >/dev/null\n".getBytes());
        PiHost host = host("Noisy Pi", "secret");
        host.reload();
        assertEquals("broken", sent.await("PI_ERROR").getStringExtra(PREFIX + "EXTRA_ERROR"));
        waitFor(() -> server.getActiveSessions().isEmpty());
        assertFalse(host.isReady());
    }

    @Test
    public void refusedLoginReportsError() throws Exception {
        // With the wrong password, a PI_ERROR starting with ERROR: goes out and no command reaches
        // the server.
        PiHost host = host("Locked Pi", "wrong");
        host.reload();
        String error = sent.await("PI_ERROR").getStringExtra(PREFIX + "EXTRA_ERROR");
        assertTrue(error, error.startsWith("ERROR:"));
        assertFalse(host.isReady());
        assertTrue(commands.isEmpty());
    }

    @Test
    public void rebootAndShutdownSendSingleCommands() throws Exception {
        PiHost host = host("Old Pi", "secret");
        // No session is started here, and reboot and powerOff each send exactly one sudo command,
        // so the server sees two commands in all.
        host.reboot();
        waitFor(() -> commands.contains("sudo reboot"));
        host.powerOff();
        waitFor(() -> commands.contains("sudo poweroff"));
        assertEquals(2, commands.size());
        assertTrue(sent.appWide("PI_ERROR").isEmpty());
    }
}
