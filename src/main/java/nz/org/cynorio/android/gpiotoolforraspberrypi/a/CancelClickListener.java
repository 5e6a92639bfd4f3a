/*
 * Forwards a click on the cancel button, where onViewChanged attaches it, to the fragment's
 * onCancelClicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final InstallCmdFragmentImpl fragment;

    CancelClickListener(InstallCmdFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCancelClicked();
    }
}
