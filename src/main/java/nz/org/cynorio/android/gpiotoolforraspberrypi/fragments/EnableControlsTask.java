package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

/**
 * Wraps a base setControlsEnabled call so it can be posted and run later.
 */
class EnableControlsTask implements Runnable
{
    final Bh1750Fragment_ owner;
    final boolean        enabled;

    EnableControlsTask(Bh1750Fragment_ owner, boolean enabled)
    {
        this.owner   = owner;
        this.enabled = enabled;
    }

    @Override public void run()
    {
        Bh1750Fragment_.callSuperSetControlsEnabled(owner, enabled);
    }
}
