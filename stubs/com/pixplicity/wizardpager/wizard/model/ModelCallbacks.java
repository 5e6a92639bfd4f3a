// Stand-in for the WizardPager library (not served): callbacks from the pages to their model.
package com.pixplicity.wizardpager.wizard.model;

public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onChoiceChanged(Page page, Choice choice);
}
