package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.widget.TextView;

/**
 * The watcher of an LCD screen's second line input; it hands on changes as Line1TextWatcher does.
 */
class Line2TextWatcher extends Line1TextWatcher {

    Line2TextWatcher(AdafruitLcdFragment_ owner, TextView view) {
        super(owner, view);
    }

    Line2TextWatcher(PiFaceCadLcdFragment_ owner, TextView view) {
        super(owner, view);
    }
}
