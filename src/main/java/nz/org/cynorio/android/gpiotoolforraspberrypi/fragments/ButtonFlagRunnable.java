package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class ButtonFlagRunnable implements Runnable {

    final IoExpanderFragment owner;
    final boolean enabled;

    ButtonFlagRunnable(IoExpanderFragment owner, boolean enabled) {

        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {

        this.owner.superSetInputsEnabled(this.enabled);
    }
}
