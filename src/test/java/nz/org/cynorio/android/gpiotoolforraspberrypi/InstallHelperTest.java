/*
 * Robolectric tests of the helper install screen against an Apache SSHD server on loopback with a
 * fixed test login. The server runs scp itself and hands any other command to /bin/sh. Before the
 * command, the shell exports HOME, DESTDIR and an empty SUDO, and /usr/local/bin/ paths are
 * rewritten into the temporary root. Each test saves a host pointing at the server, opens the
 * screen, taps the source button and polls until the run ends. Then it checks the installed files,
 * log text, DO_CONNECT broadcasts and the cancel result code.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.ActivityInstallCmd_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The helper's install screen against an in-process SSH server. The server runs each command in a
 * shell whose home folder, /usr/local/bin and the Makefile's install target all lie in a temporary
 * folder.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallHelperTest {
    /**
     * The folder, and everything installed into it, is removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path root;
    private Path home;
    private SshServer server;
    private Context app;
    private PiHostManager manager;
    private final List<Intent> connects = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        root = tmp.getRoot().toPath();
        home = Files.createDirectories(root.resolve("home/pi"));
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, read back later with getPort.
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> "pi".equals(user) && "secret".equals(password));
        // File transfers resolve paths under the temporary home folder.
        server.setFileSystemFactory(new VirtualFileSystemFactory(home));
        server.setCommandFactory(new ScpCommandFactory.Builder().withDelegate((channel, command) -> {
            // cd with no argument moves to the exported HOME. For example,
            // /usr/local/bin/androidcmd becomes <root>/usr/local/bin/androidcmd.
            String script = "export HOME='" + home + "' DESTDIR='" + root + "' SUDO=; cd; "
                    + command.replace("/usr/local/bin/", root + "/usr/local/bin/");
            // The command is passed unchanged as the first argument, while the shell runs the
            // rewritten script.
            return new ProcessShellFactory(command, "/bin/sh", "-c", script).createShell(channel);
        }).build());
        server.start();

        app = RuntimeEnvironment.getApplication();
        manager = PiWizardTest.hostManager(app);
        // A successful install ends by asking to connect, so each DO_CONNECT intent is recorded.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                connects.add(intent);
            }
        }, new IntentFilter("nz.org.cynorio.android.gpiotoolforraspberrypi.DO_CONNECT"));
    }

    @After
    public void tearDown() throws IOException {
        // true stops the server at once rather than waiting for open sessions.
        server.stop(true);
    }

    private ActivityInstallCmd_ openInstallScreen(String label) {
        // The saved host points at loopback and this test's server port.
        PiHost host = PiWizardTest.savedHost(app, manager, label, "127.0.0.1", server.getPort());
        Intent intent = ActivityInstallCmd_.intentBuilder(app).setRaspberryPiHostId(host.getId())
                .setMainCaptionText(R.string.install_message).get();
        return Robolectric.buildActivity(ActivityInstallCmd_.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1200 rounds of 50 ms, about a minute, idling the main looper each round; the
        // final assert fails if the condition still does not hold.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void installBuildsChecksAndAsksToConnect() throws Exception {
        ActivityInstallCmd_ screen = openInstallScreen("Install Pi " + server.getPort());
        TextView log = screen.findViewById(R.id.textViewLog);
        TextView output = screen.findViewById(R.id.textViewLogOutput);
        screen.findViewById(R.id.buttonSource).performClick();

        // The DO_CONNECT request marks the end of a successful run.
        waitFor(() -> !connects.isEmpty());
        assertTrue(Files.isExecutable(root.resolve("usr/local/bin/androidcmd")));
        assertTrue(Files.isRegularFile(home.resolve("AndroidGPIOCmd/Makefile")));
        assertTrue(log.getText().toString().contains(app.getString(R.string.progress_done)));
        // The shell output of the build is shown in the output view.
        assertTrue(output.getText().toString().contains("wiringPi"));
    }

    @Test
    public void failingStepShowsFailureAndCancelCloses() throws Exception {
        // The old archive's path is a folder, so the cleaning step's rm fails.
        Files.createDirectories(home.resolve("AndroidGPIOCmd.tar.gz/old"));
        ActivityInstallCmd_ screen = openInstallScreen("Broken Pi " + server.getPort());
        TextView log = screen.findViewById(R.id.textViewLog);
        TextView source = screen.findViewById(R.id.buttonSource);
        source.performClick();

        // The source button turns enabled again once the run has stopped, so both conditions mark
        // a finished failure.
        waitFor(() -> source.isEnabled() && log.getText().toString().contains(app.getString(R.string.failure)));
        String text = log.getText().toString();
        assertTrue(text, text.contains("AndroidGPIOCmd.tar.gz"));
        // The run stops at cleaning and never reaches the upload.
        assertFalse(text.contains(app.getString(R.string.progress_uploading_source)));
        assertTrue(connects.isEmpty());

        screen.findViewById(R.id.buttonCancel).performClick();
        assertTrue(screen.isFinishing());
        // Cancel finishes the screen with result code 125.
        assertEquals(125, shadowOf(screen).getResultCode());
    }

    @Test
    public void failedLoginShowsFailureAndCancelCloses() throws Exception {
        // The authenticator is replaced before the screen opens, so the login fails.
        server.setPasswordAuthenticator((user, password, session) -> false);
        ActivityInstallCmd_ screen = openInstallScreen("Locked Pi " + server.getPort());
        TextView log = screen.findViewById(R.id.textViewLog);
        TextView source = screen.findViewById(R.id.buttonSource);
        source.performClick();

        waitFor(() -> source.isEnabled() && log.getText().toString().contains(app.getString(R.string.failure)));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        // Failing at login means the cleaning step never starts.
        assertFalse(log.getText().toString().contains(app.getString(R.string.progress_cleaning)));
        assertTrue(connects.isEmpty());

        screen.findViewById(R.id.buttonCancel).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(125, shadowOf(screen).getResultCode());
    }
}
