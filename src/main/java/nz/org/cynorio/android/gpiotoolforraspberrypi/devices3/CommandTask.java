/*
 * Runs one command through its owner on the background executor's thread, passing any Throwable to
 * the default uncaught exception handler instead of letting it escape the task.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import org.androidannotations.api.BackgroundExecutor;

class CommandTask extends BackgroundExecutor.Task {

    final RpiCommsBackground owner;
    final String command;

    CommandTask(RpiCommsBackground owner, java.lang.String id, long delay, java.lang.String tag, String command) {
        // Id, delay and tag go unchanged to the executor's task base; the command is kept for
        // execute.
        super(id, delay, tag);
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void execute() {

        try {
            owner.runCommandDirectly(command);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
