// Stand-in for the WizardPager library (not served): one wizard page with its data bundle.
package com.pixplicity.wizardpager.wizard.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class Page {
    protected final ModelCallbacks callbacks;
    private final String title;
    private final Bundle data = new Bundle();
    private boolean required;

    protected Page(ModelCallbacks callbacks, String title) {
        this.callbacks = callbacks;
        this.title = title;
    }

    public abstract Fragment createFragment();

    public String getTitle() {
        return title;
    }

    public Bundle getData() {
        return data;
    }

    public boolean isCompleted() {
        return true;
    }

    public boolean isRequired() {
        return required;
    }

    public Page setRequired(boolean required) {
        this.required = required;
        return this;
    }

    /** Reloads the page from its source; pages override it. */
    public void refresh() {
    }

    public void notifyDataChanged() {
        callbacks.onPageDataChanged(this);
    }
}
