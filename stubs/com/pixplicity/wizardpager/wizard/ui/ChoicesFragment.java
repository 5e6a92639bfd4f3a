// Stand-in for the WizardPager library (not served): the check boxes of a MultipleChoicePage;
// child choices are indented under their parent.
package com.pixplicity.wizardpager.wizard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.pixplicity.wizardpager.wizard.model.Choice;
import com.pixplicity.wizardpager.wizard.model.MultipleChoicePage;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public class ChoicesFragment extends Fragment {
    private MultipleChoicePage page;
    private LinearLayout list;
    private boolean showing;

    public static ChoicesFragment create(MultipleChoicePage page) {
        ChoicesFragment fragment = new ChoicesFragment();
        fragment.page = page;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wizard_page_choices, container, false);
        list = view.findViewById(R.id.wizard_choices);
        int indent = (int) (32 * getResources().getDisplayMetrics().density);
        for (final Choice choice : page.getChoices()) {
            CheckBox box = new CheckBox(getContext());
            box.setText(choice.label);
            box.setTag(choice.id);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (choice.parentId >= 0) {
                params.leftMargin = indent;
            }
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (!showing) {
                        page.onChoiceClicked(choice, checked);
                    }
                }
            });
            list.addView(box, params);
        }
        page.setFragment(this);
        showChoices();
        return view;
    }

    @Override
    public void onDestroyView() {
        page.setFragment(null);
        super.onDestroyView();
    }

    /** Shows each choice's checked and enabled state. */
    public void showChoices() {
        showing = true;
        for (Choice choice : page.getChoices()) {
            CheckBox box = list.findViewWithTag(choice.id);
            box.setChecked(choice.checked);
            box.setEnabled(choice.enabled);
        }
        showing = false;
    }
}
