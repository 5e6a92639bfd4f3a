/*
 * Posted to the log scroll view to scroll it to the bottom. It does nothing if the view was
 * cleared before it runs.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.view.View;

class LogScrollTask implements Runnable {

    LogScrollTask(InstallCmdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.logScroll != null) {
            owner.logScroll.fullScroll(View.FOCUS_DOWN);
        }
    }

    final InstallCmdFragment owner;
}
