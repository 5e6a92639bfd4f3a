// Stand-in for the WizardPager library (not served): a page of text fields (SshPageFragment).
package com.pixplicity.wizardpager.wizard.model;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pixplicity.wizardpager.wizard.ui.SshPageFragment;

public class TextPage extends Page {
    protected final Context context;
    private SshPageFragment fragment;

    public TextPage(Context context, ModelCallbacks callbacks, String title) {
        super(callbacks, title);
        this.context = context;
    }

    @Override
    public Fragment createFragment() {
        return SshPageFragment.create(this);
    }

    /** The fragment showing this page, while its views exist; else null. */
    public SshPageFragment getFragment() {
        return fragment;
    }

    public void setFragment(SshPageFragment fragment) {
        this.fragment = fragment;
    }

    /** Called by the fragment after the field's text went into getData(). */
    public void onFieldChanged(View field) {
        notifyDataChanged();
    }
}
