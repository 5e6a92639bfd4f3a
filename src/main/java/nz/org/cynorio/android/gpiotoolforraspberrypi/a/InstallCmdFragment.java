/*
 * Dialog that installs the command-line tool on a Raspberry Pi over SSH and shows its progress. A
 * click on the source button starts runInstall on a background thread, which cleans, uploads,
 * extracts, builds and tests over one connection. Each step reports through UI-thread methods that
 * advance the progress bar and append to the log, while remote output arrives by local broadcast
 * into a second log. The volatile cancelled flag joins the two threads, and the source button's
 * enabled state tells onCancelClicked whether an install is running.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SshManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

import net.schmizz.sshj.SSHClient;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.IgnoreWhen;
import org.androidannotations.annotations.Receiver;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.BooleanRes;

@EFragment(value = R.layout.fragment_install_cmd)
public class InstallCmdFragment extends DialogFragment implements SshManager.StatusListener {
    @FragmentArg
    int captionResId;
    /**
     * Looked up in loadHost; -1 or below leaves host null, which runInstall reports as failure and
     * the dialog title shows as Error.
     */
    @FragmentArg
    Long piHostId;
    @ViewById(R.id.textInfo)
    TextView infoText;
    @ViewById(R.id.textViewLog)
    TextView logText;
    @ViewById(R.id.textViewMessage)
    TextView messageText;
    @ViewById(R.id.textViewLogOutput)
    TextView logOutputText;
    @ViewById(R.id.buttonPanel)
    LinearLayout buttonPanel;
    @ViewById(R.id.buttonCancel)
    Button cancelButton;
    @ViewById(R.id.buttonSource)
    Button sourceButton;
    @ViewById(R.id.progressBar)
    ProgressBar progressBar;
    @ViewById(R.id.scrollViewLog)
    ScrollView logScroll;
    @ViewById(R.id.scrollViewOutput)
    ScrollView outputScroll;
    @BooleanRes(R.bool.large_layout)
    boolean largeLayout; // set when running on large-layout
    @Bean
    SshManager sshService;
    @Bean
    PiHostManager hostManager;

    /**
     * Set once after injection; null when no host id was given or none was found.
     */
    private PiHost host = null;
    private InstallListener listener = null;
    /**
     * Written on the UI thread by onCancelClicked and read by the background install, so it is
     * volatile to make the write visible there.
     */
    private volatile boolean cancelled = false;

    /**
     * Throws CancelledException if user cancelled the install
     * @throws CancelledException
     */
    private void checkCancelled() throws CancelledException {
        // Throwing rather than returning lets one check between steps end the whole sequence: the
        // inner finally in runInstall logs failure and disconnects, then the outer catch logs the
        // exception.
        if (cancelled) {
            throw new CancelledException();
        }
    }

    /**
     * Implemented by the hosting context to hear about cancellation.
     */
    public interface InstallListener {
        /**
         * User clicked the cancel button
         */
        void onCancel();
    }

    /**
     * Resets the log and sets the bar's maximum to longevity. Each later appendLogLine or
     * logProgressMessage adds one unit, and ProgressBar holds any value past the maximum at it.
     * The null checks cover views that onDestroyView has cleared.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void startProgress(int longevity, int msgId) {
        if (!isDetached()) {
            if (progressBar != null && logText != null) {
                logText.setText("");
                progressBar.setProgress(0);
                progressBar.setMax(longevity);
                progressBar.setVisibility(View.VISIBLE);
                logProgressMessage(msgId);
            }
        }
    }

    /**
     * Called from initialize during onCreate, so host is resolved before onCreateDialog builds the
     * title.
     */
    @AfterInject
    void loadHost() {
        if (piHostId > -1) {
            host = hostManager.getHost(piHostId);
        }
    }

    /**
     * Takes free text, such as SshManager status lines, and, unlike logProgressMessage, does not
     * scroll the log.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void appendLogLine(String line) {
        if (!isDetached()) {
            if (progressBar != null && logText != null) {
                progressBar.setProgress(progressBar.getProgress() + 1);
                logText.append(line + "\n");
            }
        }
    }

    /**
     * msgId must be a string resource id. onStatusCode passes SshManager codes straight here, so
     * those codes must be string ids too.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void logProgressMessage(int msgId) {
        if (!isDetached()) {
            if (progressBar != null && logText != null && logScroll != null) {
                progressBar.setProgress(progressBar.getProgress() + 1);
                logText.append(getString(msgId) + "\n");
                // Make the scroll view scroll to the bottom
                logScroll.post(new LogScrollTask(this));
            }
        }
    }

    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void hideProgress() {
        if (!isDetached()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Disabled for the length of an install; onCancelClicked reads this state to decide between
     * closing and polite cancellation.
     */
    @IgnoreWhen(IgnoreWhen.State.DETACHED)
    @UiThread
    void setSourceEnabled(boolean isEnabled) {
        if (!isDetached()) {
            if (sourceButton != null) {
                sourceButton.setEnabled(isEnabled);
            }
        }
    }

    /**
     * Steps run in order on one session. A failed step returns early, and the finally block shows
     * the failure, disconnects and restores the UI.
     */
    @Background
    void runInstall() {
        // Cleared at each start so a cancel left from an earlier run does not stop this one.
        cancelled = false;
        setSourceEnabled(false);
        startProgress(8, R.string.progress_connecting);
        // No host: report failure and restore the UI without connecting.
        if (host == null) {
            logProgressMessage(R.string.failure);
            hideProgress();
            setSourceEnabled(true);
        } else {
            SSHClient s = null;
            try {
                logProgressMessage(R.string.progress_authenticating);
                // A null client means the connection failed; connect reports its own messages
                // through this listener.
                s = sshService.connect(host, this);
                if (s != null) {
                    // Becomes true only after every step passes, so any early return or exception
                    // makes the finally block log failure.
                    boolean done = false;
                    try {
                        checkCancelled();
                        logProgressMessage(R.string.progress_cleaning);
                        // Removes any earlier extracted tree and archive so extraction starts from
                        // an empty directory.
                        if (!sshService.runCheckCommand(s, "rm -rf ~/AndroidGPIOCmd", this)) {
                            return;
                        }
                        if (!sshService.runCheckCommand(s, "rm -f ~/AndroidGPIOCmd.tar.gz", this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_uploading_source);
                        // The remote name must match the archive that the extraction step reads as
                        // ../AndroidGPIOCmd.tar.gz from inside ~/AndroidGPIOCmd.
                        if (!sshService.uploadFile(s, "AndroidGPIOCmd.tar", "AndroidGPIOCmd.tar.gz", this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_extracting_source);
                        if (!sshService.runCheckCommand(s, "mkdir -p ~/AndroidGPIOCmd; " +
                                " cd ~/AndroidGPIOCmd; tar --overwrite -xf ../AndroidGPIOCmd.tar.gz",
                                                            this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_building_wiringpi);
                        if (!sshService.runCheckCommand(s, "cd ~/AndroidGPIOCmd; ./wiringPi.sh", this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_compiling_source);
                        // make clean first so no objects from an earlier build are reused; -j 2
                        // runs two build jobs at once.
                        if (!sshService.runCheckCommand(s, "cd ~/AndroidGPIOCmd; make clean ; make -j 2 AndroidGPIOCmd config=release", this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_testing_androidcmd);
                        if (!sshService.checkAndroidCmd(s, this)) {
                            return;
                        }
                        checkCancelled();
                        logProgressMessage(R.string.progress_done);
                        done = true;
                        // Asks listeners of the host manager's broadcaster to connect now that the
                        // tool is installed. The dialog then closes even if its state has already
                        // been saved.
                        hostManager.getBroadcaster().broadcast(new Intent("nz.org.cynorio.android.gpiotoolforraspberrypi.DO_CONNECT"));
                        dismissAllowingStateLoss();
                    } finally {
                        // Runs on success, early return and exception alike, so the session is
                        // always released and the buttons restored once connect has returned a
                        // client.
                        if (!done) {
                            logProgressMessage(R.string.failure);
                        }
                        sshService.disconnect(host);
                        hideProgress();
                        setSourceEnabled(true);
                    }
                } else {
                    // connect returned null: report failure and restore the UI.
                    logProgressMessage(R.string.failure);
                    hideProgress();
                    setSourceEnabled(true);
                }
            } catch(Exception e) {
                appendLogLine("ERROR:\n" + e.getMessage());
            }
        }
    }

    /**
     * Runs once the views are bound. On small layouts it rewrites the RelativeLayout rules so the
     * buttons sit at the bottom and the message sits above them.
     */
    @AfterViews
    void setupViews() {
        progressBar.setVisibility(View.INVISIBLE);
        infoText.setText(captionResId);
        logText.setText("");
        logOutputText.setText("");
        if (!largeLayout) {
            // Small layout: pin the button panel to the bottom with the message above it
            RelativeLayout.LayoutParams buttonPanelParams =
                    (RelativeLayout.LayoutParams) buttonPanel.getLayoutParams();
            RelativeLayout.LayoutParams messageParams =
                    (RelativeLayout.LayoutParams) messageText.getLayoutParams();
            buttonPanelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            buttonPanelParams.addRule(RelativeLayout.BELOW, -1); // Clear the RelativeLayout.BELOW
            messageParams.addRule(RelativeLayout.BELOW, -1); // Clear the RelativeLayout.BELOW
            messageParams.addRule(RelativeLayout.ABOVE, R.id.buttonPanel);
            buttonPanel.setLayoutParams(buttonPanelParams);
            messageText.setLayoutParams(messageParams);
        }
    }

    /**
     * An enabled source button means no install is running, so the listener is told and the dialog
     * closes at once. Otherwise only the flag is set, and the install stops at its next check,
     * after any remote command in progress finishes.
     */
    @Click(R.id.buttonCancel)
    void onCancelClicked() {
        if (sourceButton.isEnabled()) {
            // Not copying - allow cancellation
            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        } else {
            // Polite cancellation
            cancelled = true;
        }
    }

    @Click(R.id.buttonSource)
    void onInstallClicked() {
        runInstall();
    }

    /**
     * Only a context that implements InstallListener hears cancels; otherwise listener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InstallListener) {
            listener = (InstallListener) context;
        }
    }

    /**
     * Title is the install title plus the host label, or plus Error when loadHost found no host.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setTitle(getString(R.string.install_androidcmd_title) +
                ((host == null) ? "Error" : host.getLabel()));
        return d;
    }

    /**
     * Registered only between resume and pause, so lines broadcast while the fragment is paused
     * never reach the output log.
     */
    @Receiver(actions = "INTENT_A_LINE", local = true,
            registerAt = Receiver.RegisterAt.OnResumeOnPause)
    void onLogLineReceived(@Receiver.Extra("nz.org.cynorio.android.gpiotoolforraspberrypi.EXTRA_MESSAGE") String lineText) {
        if (!isDetached()) {
            if (logOutputText != null && outputScroll != null) {
                logOutputText.append(lineText + "\n");
                // Make the scroll view scroll to the bottom
                outputScroll.post(new OutputScrollTask(this));
            }
        }
    }

    /**
     * SshManager status text goes to the progress log as a plain line.
     */
    @Override
    public void onStatusMessage(String s) {
        appendLogLine(s);
    }

    @Override
    public void onStatusCode(int statusCode) {
        logProgressMessage(statusCode);
    }

    /**
     * Checked exception used only to unwind runInstall after a cancel.
     */
    private class CancelledException extends Exception {}
}
