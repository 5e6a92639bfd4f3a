/*
 * Orders drawer fragments by the ascending sortOrder of the title interface that each fragment
 * must implement. Equal orders compare as 0, and Collections.sort is stable, so such fragments
 * keep their existing order.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.devices3;

import java.util.Comparator;

import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.views.FeaturesDrawerListAdapter;

class FeatureTitleComparator implements Comparator<Fragment>
{
    final PiHost host;

    public FeatureTitleComparator(PiHost host) {
        this.host = host;
    }

    @Override
    public int compare(Fragment i1, Fragment i2) {
        // A fragment that does not implement the title interface throws ClassCastException here.
        FeaturesDrawerListAdapter.title t1 = (FeaturesDrawerListAdapter.title)i1;
        FeaturesDrawerListAdapter.title t2 = (FeaturesDrawerListAdapter.title)i2;
        if (t1.sortOrder() < t2.sortOrder())
            return -1;
        else if (t1.sortOrder() > t2.sortOrder())
            return 1;
        else
            return 0;
    }
}
