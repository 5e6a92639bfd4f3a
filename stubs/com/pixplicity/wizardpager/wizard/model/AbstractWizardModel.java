// Stand-in for the WizardPager library (not served): a wizard's pages and its listeners.
package com.pixplicity.wizardpager.wizard.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWizardModel implements ModelCallbacks {
    protected final Context context;
    protected PageList rootPageList;
    private final List<ModelCallbacks> listeners = new ArrayList<>();

    protected AbstractWizardModel(Context context) {
        this.context = context;
    }

    protected abstract PageList onNewRootPageList();

    public PageList getPages() {
        return rootPageList;
    }

    public void registerListener(ModelCallbacks listener) {
        listeners.add(listener);
    }

    @Override
    public void onPageDataChanged(Page page) {
        for (ModelCallbacks listener : listeners) {
            listener.onPageDataChanged(page);
        }
    }

    @Override
    public void onChoiceChanged(Page page, Choice choice) {
    }
}
