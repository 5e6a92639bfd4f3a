/*
 * Routes a click on its view to the activity's stop handler, ignoring which view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.view.View;

class StopClickListener implements View.OnClickListener {

    final MainActivity_ activity;

    StopClickListener(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onStopClicked();
    }
}
