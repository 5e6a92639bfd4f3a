/*
 * Posted to the output scroll view to scroll it to the bottom. It does nothing if the view was
 * cleared before it runs.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.view.View;

class OutputScrollTask implements Runnable {
    OutputScrollTask(InstallCmdFragment owner) {
        this.owner =  owner;
    }

    @Override
    public void run() {
        if (owner.outputScroll != null) {
            owner.outputScroll.fullScroll(View.FOCUS_DOWN);
        }
    }

    final InstallCmdFragment owner;
}
