/*
 * Routes a click on its view to the activity's start handler, ignoring which view was clicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.view.View;

class StartClickListener implements View.OnClickListener {

    final MainActivity_ activity;

    StartClickListener(MainActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onStartClicked();
    }
}
