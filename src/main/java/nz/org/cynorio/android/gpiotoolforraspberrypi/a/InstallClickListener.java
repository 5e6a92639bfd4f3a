/*
 * Forwards a click on the source button, where onViewChanged attaches it, to the fragment's
 * onInstallClicked.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final InstallCmdFragmentImpl fragment;

    InstallClickListener(InstallCmdFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onInstallClicked();
    }
}
