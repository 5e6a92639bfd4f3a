// Stand-in for the WizardPager library (not served): the fragment of the SSH TextPage (label,
// host, port, username, password), writing each field into the page's data.
package com.pixplicity.wizardpager.wizard.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pixplicity.wizardpager.wizard.model.TextPage;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

public class SshPageFragment extends Fragment {
    private static final String[] KEYS = {"label", "host", "port", "username", "password"};
    private static final int[] IDS = {R.id.wizard_label, R.id.wizard_host, R.id.wizard_port,
            R.id.wizard_username, R.id.wizard_password};
    private TextPage page;
    private final TextView[] fields = new TextView[KEYS.length];

    public static SshPageFragment create(TextPage page) {
        SshPageFragment fragment = new SshPageFragment();
        fragment.page = page;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wizard_page_ssh, container, false);
        for (int i = 0; i < KEYS.length; i++) {
            final String key = KEYS[i];
            final TextView field = view.findViewById(IDS[i]);
            fields[i] = field;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    page.getData().putString(key, s.toString());
                    page.onFieldChanged(field);
                }
            });
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the values the page holds.
        for (int i = 0; i < KEYS.length; i++) {
            String value = page.getData().getString(KEYS[i]);
            if (value != null && !value.equals(fields[i].getText().toString())) {
                fields[i].setText(value);
            }
        }
    }

    @Override
    public void onDestroyView() {
        page.setFragment(null);
        super.onDestroyView();
    }

    public TextView getLabelField() {
        return fields[0];
    }

    public TextView getHostField() {
        return fields[1];
    }

    public TextView getPortField() {
        return fields[2];
    }

    public TextView getUsernameField() {
        return fields[3];
    }

    public TextView getPasswordField() {
        return fields[4];
    }

    /** Makes the fields read-only. */
    public void lockFields() {
        for (TextView field : fields) {
            field.setEnabled(false);
        }
    }
}
