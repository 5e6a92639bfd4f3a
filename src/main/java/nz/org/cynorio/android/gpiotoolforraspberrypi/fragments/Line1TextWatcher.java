/*
 * Routes finished edits of an LCD text line to one of two fragment types. Whichever constructor
 * ran sets exactly one owner field. afterTextChanged tests the Adafruit owner first and otherwise
 * uses the PiFaceCAD owner.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Hands each finished change of an LCD screen's line input, with that input, to the screen's
 * after-text-change handler.
 */
class Line1TextWatcher implements TextWatcher {

    private final AdafruitLcdFragment_ adafruitOwner;
    private final PiFaceCadLcdFragment_ pifaceOwner;
    /**
     * The watched view goes back with each change, so one handler can tell which line input
     * changed.
     */
    private final TextView view;

    Line1TextWatcher(AdafruitLcdFragment_ owner, TextView view) {
        this.adafruitOwner = owner;
        this.pifaceOwner = null;
        this.view = view;
    }

    Line1TextWatcher(PiFaceCadLcdFragment_ owner, TextView view) {
        this.adafruitOwner = null;
        this.pifaceOwner = owner;
        this.view = view;
    }

    /**
     * Only the finished text is handed on, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (adafruitOwner != null) {
            adafruitOwner.onTextChanged(view, text);
        } else {
            pifaceOwner.onLineTextChanged(view, text);
        }
    }
}
