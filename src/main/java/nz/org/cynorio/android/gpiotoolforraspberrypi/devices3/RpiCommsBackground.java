/*
 * An RpiComms already wired to the shared simulator and SSH manager, whose runCommand queues the
 * work on the background executor instead of running it on the caller's thread.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import android.content.Context;

import nz.org.cynorio.android.gpiotoolforraspberrypi.SingletonSshManager;

import org.androidannotations.api.BackgroundExecutor;

public final class RpiCommsBackground extends RpiComms {

    private Context context24;

    @Override
    public void runCommand(String command) {

        // An empty id and tag with zero delay queue an untagged task to run as soon as possible;
        // CommandTask then calls runCommandDirectly.
        BackgroundExecutor.execute(new CommandTask(this, "", 0, "", command));
    }

    // Runs the inherited command on the calling thread
    void runCommandDirectly(String command) {

        super.runCommand(command);
    }

    private RpiCommsBackground(Context context) {

        this.context24 = context;
        init_();
    }

    private void init_() {

        router = SimulatorSingleton.getInstance(context24);
        connector = SingletonSshManager.getInstance(context24);

        context = context24;

    }

    public static RpiCommsBackground create(Context context) {

        return new RpiCommsBackground(context);
    }
}
