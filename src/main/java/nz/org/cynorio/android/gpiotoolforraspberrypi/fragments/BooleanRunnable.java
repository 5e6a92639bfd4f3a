package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Hands the boolean captured at construction to the base setControlsEnabled when the runnable runs.
 */
class BooleanRunnable implements Runnable {
	final Ds18b20Fragment_ fragment;
	final boolean value;
	BooleanRunnable(Ds18b20Fragment_ fragment, boolean value)
	{
		super();
		this.fragment=fragment;
		this.value=value;
	}

		@Override
	    public void run() {
			fragment.superSetControlsEnabled(value);
	    }
	}
