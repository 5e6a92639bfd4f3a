// Stand-in for the WizardPager library (not served): a page of check boxes, keyed by id.
package com.pixplicity.wizardpager.wizard.model;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pixplicity.wizardpager.wizard.ui.ChoicesFragment;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoicePage extends Page {
    protected final Context context;
    private final List<Choice> choices = new ArrayList<>();
    private ChoicesFragment fragment;

    public MultipleChoicePage(Context context, ModelCallbacks callbacks, String title) {
        super(callbacks, title);
        this.context = context;
    }

    @Override
    public Fragment createFragment() {
        return ChoicesFragment.create(this);
    }

    /** The fragment showing this page, while its views exist. */
    public void setFragment(ChoicesFragment fragment) {
        this.fragment = fragment;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void addChoice(int id, String label) {
        addChoice(id, label, -1);
    }

    public void addChoice(int id, String label, int parentId) {
        choices.add(new Choice(id, label, parentId));
    }

    public Choice getChoice(int id) {
        for (Choice choice : choices) {
            if (choice.id == id) {
                return choice;
            }
        }
        return null;
    }

    public boolean isChecked(int id) {
        return getChoice(id).checked;
    }

    public void setChecked(int id, boolean checked) {
        getChoice(id).checked = checked;
        showChoices();
    }

    public void setEnabled(int id, boolean enabled) {
        getChoice(id).enabled = enabled;
        showChoices();
    }

    /** The user toggled a box: the model hears of it. */
    public void onChoiceClicked(Choice choice, boolean checked) {
        choice.checked = checked;
        callbacks.onChoiceChanged(this, choice);
        notifyDataChanged();
    }

    private void showChoices() {
        if (fragment != null) {
            fragment.showChoices();
        }
    }
}
