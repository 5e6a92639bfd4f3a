/*
 * Forwards each click, together with the clicked view, to the fragment's ledClick, which receives
 * which view was pressed.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.fragments;

class PinSelectClickListener
        implements android.view.View.OnClickListener {
    final PiglowFragment_ target;

    PinSelectClickListener(PiglowFragment_ target) {
        this.target = target;
    }

    @Override
    public void onClick(android.view.View view) {
        target.ledClick(view);
    }
}
