// Stand-in for the WizardPager library (not served): the wizard screen. It shows one page at a
// time with Previous / Next buttons; Next waits for a required page to be complete and becomes
// Finish on the last page, which calls onSubmit().
package com.pixplicity.wizardpager.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pixplicity.wizardpager.wizard.model.AbstractWizardModel;
import com.pixplicity.wizardpager.wizard.model.Choice;
import com.pixplicity.wizardpager.wizard.model.ModelCallbacks;
import com.pixplicity.wizardpager.wizard.model.Page;

import java.util.List;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public abstract class WizardActivity extends AppCompatActivity implements ModelCallbacks {
    private List<Page> pages;
    private int current;
    private TextView titleView;
    private Button prevButton;
    private Button nextButton;

    protected abstract AbstractWizardModel onCreateModel();

    protected abstract void onSubmit();

    protected boolean useBackForPrevious() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page fragments belong to the model built here, so none are restored.
        super.onCreate(null);
        setContentView(R.layout.wizard_activity);
        titleView = findViewById(R.id.wizard_page_title);
        prevButton = findViewById(R.id.wizard_prev_button);
        nextButton = findViewById(R.id.wizard_next_button);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(current - 1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current == pages.size() - 1) {
                    onSubmit();
                } else {
                    showPage(current + 1);
                }
            }
        });
        AbstractWizardModel model = onCreateModel();
        model.registerListener(this);
        pages = model.getPages();
        // Every page keeps its fragment and views; only the current one is shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            transaction.add(R.id.wizard_pager, pages.get(i).createFragment(), "page" + i);
        }
        transaction.commitNow();
        showPage(0);
    }

    private void showPage(int position) {
        current = position;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            if (i == position) {
                transaction.show(manager.findFragmentByTag("page" + i));
            } else {
                transaction.hide(manager.findFragmentByTag("page" + i));
            }
        }
        transaction.commitNow();
        titleView.setText(pages.get(position).getTitle());
        updateButtons();
    }

    private void updateButtons() {
        Page page = pages.get(current);
        prevButton.setEnabled(current > 0);
        nextButton.setText(current == pages.size() - 1 ? R.string.wizard_finish : R.string.wizard_next);
        nextButton.setEnabled(!page.isRequired() || page.isCompleted());
    }

    @Override
    public void onPageDataChanged(Page page) {
        updateButtons();
    }

    @Override
    public void onChoiceChanged(Page page, Choice choice) {
    }

    @Override
    public void onBackPressed() {
        if (useBackForPrevious() && current > 0) {
            showPage(current - 1);
        } else {
            super.onBackPressed();
        }
    }
}
