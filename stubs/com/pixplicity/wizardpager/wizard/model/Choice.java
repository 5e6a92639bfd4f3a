// Stand-in for the WizardPager library (not served): one entry of a MultipleChoicePage.
package com.pixplicity.wizardpager.wizard.model;

public class Choice {
    public final String label;
    public final int parentId;
    public final int id;
    public boolean enabled = true;
    public boolean checked;

    Choice(int id, String label, int parentId) {
        this.id = id;
        this.label = label;
        this.parentId = parentId;
    }
}
