/*
 * Starts a host's link on whatever thread runs it: simulator hosts enter routing mode, others call
 * connect, which blocks until the session ends.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

class StatusRunnable implements Runnable {

    final PiHost connection;

    StatusRunnable(PiHost connection) {

        this.connection = connection;
    }

    @Override
    public void run() {

        if (connection.isSimulator()) {

            connection.connection.enterRoutingMode();

        } else {

            connection.connection.connect();
        }
    }
}
