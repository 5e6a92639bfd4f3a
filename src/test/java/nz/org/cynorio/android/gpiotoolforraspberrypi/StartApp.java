package nz.org.cynorio.android.gpiotoolforraspberrypi;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import nz.org.cynorio.android.gpiotoolforraspberrypi.activities.MainActivity_;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.fragments.GpioFragment_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (`mvn -B -ntp test -Dtest=StartApp`). Robolectric is the device: it
 * creates the manifest's Application, then the launcher activity starts through its controller as
 * Android starts it. The Simulator Pi is connected and its GPIO screen shown, and the screen is
 * drawn to main-screen.png in the build directory (target/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CrashAppWrapper);
        MainScreenTest.pauseFrames();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();

        ListView piList = main.findViewById(R.id.left_drawer_pi_list);
        final PiHost simulator = (PiHost) piList.getItemAtPosition(0);
        // Connected: the commands are enabled and the connection icon has stopped turning.
        MainScreenTest.waitFor("the Simulator Pi connected", () -> simulator.isReady()
                && MainScreenTest.menuItem(main, R.id.action_reboot_pie).isEnabled()
                && MainScreenTest.menuItem(main, R.id.action_connection).getActionView().isEnabled());
        assertTrue(simulator.isSimulator());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GpioFragment_);
        MainScreenTest.settle(1000);

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(buildDirectory(), "main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen drawn to " + png);
    }

    /** The build directory, as the test configuration names it beside the resource apk. */
    private static File buildDirectory() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }
}
