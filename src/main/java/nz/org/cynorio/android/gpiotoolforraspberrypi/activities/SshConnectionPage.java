package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.wizardpager.wizard.model.ModelCallbacks;
import com.pixplicity.wizardpager.wizard.model.TextPage;
import com.pixplicity.wizardpager.wizard.ui.SshPageFragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

/**
 * Page for config SSH connection settings.
 */
class SshConnectionPage extends TextPage {
    private final PiHost piHost;
    private final PiHostManager piHostManager;
    private SshPageFragment page;
    private TextView labelField;
    private TextView hostField;
    private TextView portField;
    private TextView usernameField;
    private TextView passwordField;
    /**
     * Each flag starts false and is changed only when onFieldChanged(View) checks its own field, so a fresh
     * page counts as incomplete until every field has been checked.
     */
    private boolean labelValid = false;
    private boolean hostValid = false;
    private boolean portValid = false;
    private boolean usernameValid = false;
    private boolean passwordValid = false;

    /**
     * @param context     The context for string lookups
     * @param model       The wizard model being run
     * @param piHost      The {@link PiHost} being configured.
     * @param piHostManager The {@link PiHostManager} used to ensure unique values.
     */
    SshConnectionPage(final Context context, final ModelCallbacks model,
                      final PiHost piHost, final PiHostManager piHostManager) {
        super(context, model, "SSH Connection");
        this.piHost = piHost;
        this.piHostManager = piHostManager;
    }

    /**
     * Only resetPage() sets this, and it never goes back to false; once set, isCompleted() reports the page
     * complete whatever the field flags say.
     */
    private boolean pageReset = false;

    /**
     * A hostname is taken only when it differs, ignoring case, from the host being edited and the
     * manager already has it, so an edited host can keep its own hostname.
     */
    private boolean isHostTaken(final String hostname) {
        return !(piHost != null && piHost.getHostname().equalsIgnoreCase(hostname)) && piHostManager.hasHostWithHostname(hostname);
    }

    /**
     * Same rule as isHostTaken, except that the match against the edited host's own label is
     * case-sensitive.
     */
    private boolean isLabelTaken(final String label) {
        return !(piHost != null && piHost.getLabel().equals(label)) && piHostManager.hasHostNamed(label);
    }

    /**
     * Returns false and leaves the field references unchanged when getFragment() gives null. A reset already
     * recorded is applied again before the fields are read.
     */
    private boolean bindViews() {
        this.page = getFragment();
        if (page == null) {
            return false;
        } else {
            if (pageReset) {
                resetPage();
            }
            this.labelField = page.getLabelField();
            this.hostField = page.getHostField();
            this.portField = page.getPortField();
            this.usernameField = page.getUsernameField();
            this.passwordField = page.getPasswordField();
            return true;
        }
    }

    private void resetPage() {
        if (page != null) {
            page.lockFields();
        }
        pageReset = true;
    }

    /**
     * Only the field that v is gets checked; any other view goes straight to super.onFieldChanged(v). The empty
     * check uses the raw text, while the uniqueness checks for label and host use the trimmed
     * text.
     */
    @Override
    public void onFieldChanged(final View v) {
        if (v == this.labelField) {
            this.labelValid = true;
            if (TextUtils.isEmpty(labelField.getText())) {
                labelField.setError(context.getString(R.string.error_label));
                this.labelValid = false;
            } else if (isLabelTaken(labelField.getText().toString().trim())) {
                labelField.setError(context.getString(R.string.error_label_unique));
                this.labelValid = false;
            } else {
                this.labelField.setError(null);
            }
        } else if (v == this.hostField) {
            this.hostValid = true;
            if (TextUtils.isEmpty(hostField.getText())) {
                hostField.setError(context.getString(R.string.error_host_empty));
                this.hostValid = false;
            } else if (isHostTaken(hostField.getText().toString().trim())) {
                hostField.setError(context.getString(R.string.error_host_unique));
                this.hostValid = false;
            } else {
                this.hostField.setError(null);
            }
        } else if (v == this.portField) {
            // Port is only checked for being empty; the text is never parsed as a number here.
            this.portValid = true;
            if (TextUtils.isEmpty(portField.getText())) {
                this.portField.setError(context.getString(R.string.error_port_empty));
                this.portValid = false;
            } else {
                this.portField.setError(null);
            }
        } else if (v == this.usernameField) {
            this.usernameValid = true;
            if (TextUtils.isEmpty(usernameField.getText())) {
                this.usernameField.setError(context.getString(R.string.error_username_empty));
                this.usernameValid = false;
            } else {
                this.usernameField.setError(null);
            }
        } else if (v == this.passwordField) {
            this.passwordValid = true;
            if (TextUtils.isEmpty(passwordField.getText())) {
                this.passwordField.setError(context.getString(R.string.error_password_empty));
                this.passwordValid = false;
            } else {
                this.passwordField.setError(null);
            }
        }
        super.onFieldChanged(v);
    }

    @Override
    public boolean isCompleted() {
        return pageReset || (labelValid && hostValid && portValid && usernameValid && passwordValid);
    }

    @Override
    public void refresh() {
        // Defaults are written only when getData() is empty, so values already there survive later
        // calls. A new host starts on port 22, the standard SSH port.
        if (getData().isEmpty()) {
            if (piHost != null) {
                saveToBundle(piHost.getLabel(), piHost.getHostname(), piHost.getPort(), piHost.getUsername(), piHost.getPassword());
            } else {
                saveToBundle("", "", 22, "", "");
            }
            if (pageReset) {
                resetPage();
            }
        }
    }

    /**
     * Writes nothing when bindViews() fails. The port is stored as text, for example 22 becomes
     * "22". For a simulator host, resetPage() runs first, which also sets pageReset.
     */
    private void saveToBundle(final String label, final String host, final int port, final String username, final String password) {
        if (bindViews()) {
            if (piHost != null && piHost.isSimulator()) {
                resetPage();
            }
            getData().putString("label", label);
            getData().putString("host", host);
            getData().putString("port", Integer.toString(port));
            getData().putString("username", username);
            getData().putString("password", password);
        }
    }

    String getLabel() {
        return getData().getString("label");
    }

    String getAddress() {
        return getData().getString("host");
    }

    int getPort() {
        return Integer.parseInt(getData().getString("port"));
    }

    String getUserName() {
        return getData().getString("username");
    }

    String getPassword() {
        return getData().getString("password");
    }
}
