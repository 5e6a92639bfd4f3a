/*
 * Concrete fragment that supplies the wiring InstallCmdFragment's annotations describe. It reads
 * builder arguments, fetches the singleton managers, binds views and click listeners, registers
 * the log receiver while resumed, and sends background and UI-thread methods to executors.
 * onCreate runs initialize, which loads the host; onViewCreated then leads to onViewChanged, which
 * finds every view and calls setupViews. onDestroyView nulls the view fields so late UI-thread
 * calls skip their work. Instances come from builder(), whose argument keys must match those
 * readArguments reads.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.a;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.SingletonSshManager;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InstallCmdFragmentImpl extends InstallCmdFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Collects the view-changed listeners registered during initialize.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private final IntentFilter intentFilter = new IntentFilter();
    private final BroadcastReceiver logReceiver = new LogBroadcastReceiver(this);
    private View rootView;

    public static InstallCmdFragmentBuilder builder() {
        return new InstallCmdFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in initialize attaches to it, then
        // restores the previous notifier afterwards.
        OnViewChangedNotifier previousNotifier =
        OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // Runs before the base onCreate so that arguments, managers and host are already set when
        // it executes.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Keeps a view from the base class if there is one; otherwise inflates the same layout
        // named in @EFragment.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_install_cmd, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every bound view is nulled, so pending UI tasks and scroll runnables find null and do
        // nothing.
        rootView = null;
        infoText = null;
        progressBar = null;
        logText = null;
        messageText = null;
        buttonPanel = null;
        cancelButton = null;
        sourceButton = null;
        logOutputText = null;
        logScroll = null;
        outputScroll = null;
    }

    @Override
    public void onPause() {
        // Paired with registration in onResume, so the receiver is active only while the fragment
        // is resumed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(logReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(logReceiver, intentFilter);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged then binds
        // null views.
        return (rootView == null ? null : (T) rootView.findViewById(id));
    }

    @Override
    void appendLogLine(final java.lang.String lineText) {
        // Posts to the UI thread with no delay and drops the line if the fragment has lost its
        // activity by the time it runs.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    InstallCmdFragmentImpl.super.appendLogLine(lineText);
                }
            }
        }, 0L);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        infoText = ((TextView) hasViews.internalFindViewById(R.id.textInfo));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        logText = ((TextView) hasViews.internalFindViewById(R.id.textViewLog));
        messageText = ((TextView) hasViews.internalFindViewById(R.id.textViewMessage));
        buttonPanel = ((LinearLayout) hasViews.internalFindViewById(R.id.buttonPanel));
        cancelButton = ((Button) hasViews.internalFindViewById(R.id.buttonCancel));
        sourceButton = ((Button) hasViews.internalFindViewById(R.id.buttonSource));
        logOutputText = ((TextView) hasViews.internalFindViewById(R.id.textViewLogOutput));
        logScroll = ((ScrollView) hasViews.internalFindViewById(R.id.scrollViewLog));
        outputScroll = ((ScrollView) hasViews.internalFindViewById(R.id.scrollViewOutput));
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }
        if (sourceButton != null) {
            sourceButton.setOnClickListener(new InstallClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    void runInstall() {
        // Runs the base install on the background executor. A throwable is passed to the default
        // uncaught handler rather than ending the task unreported.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            public void execute() {
            try {
                InstallCmdFragmentImpl.super.runInstall();
            } catch (java.lang.Throwable e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
            }
        }
        );
    }

    private void initialize(Bundle savedInstanceState) {
        // Needs an attached activity, which is the case during onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        largeLayout = resources_.getBoolean(R.bool.large_layout);
        readArguments();
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        sshService = SingletonSshManager.getInstance(getActivity());
        // Must match the action in the @Receiver annotation on onLogLineReceived.
        intentFilter.addAction("INTENT_A_LINE");
        loadHost();
    }

    /**
     * Absent keys leave captionResId and piHostId unchanged.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("mainCaptionText")) {
                captionResId = args.getInt("mainCaptionText");
            }
            if (args.containsKey("piHostId")) {
                // Read back as Serializable because withPiHostId stores the Long that way.
                piHostId = ((Long) args.getSerializable("piHostId"));
            }
        }
    }

    @Override
    void logProgressMessage(final int msgId) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    InstallCmdFragmentImpl.super.logProgressMessage(msgId);
                }
            }
        }, 0L);
    }

    @Override
    void hideProgress() {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    InstallCmdFragmentImpl.super.hideProgress();
                }
            }
        }, 0L);
    }

    @Override
    void startProgress(final int longevity, final int msgId) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    InstallCmdFragmentImpl.super.startProgress(longevity, msgId);
                }
            }
        }, 0L);
    }

    @Override
    void setSourceEnabled(final boolean isEnabled) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    InstallCmdFragmentImpl.super.setSourceEnabled(isEnabled);
                }
            }
        }, 0L);
    }

    /**
     * Stores arguments under the keys readArguments reads. build always returns the Impl subclass,
     * so that the wiring above applies.
     */
    public static class InstallCmdFragmentBuilder extends FragmentBuilder<InstallCmdFragmentBuilder, InstallCmdFragment> {

        public InstallCmdFragmentBuilder withCaptionText(int captionText) {
            args.putInt("mainCaptionText", captionText);
            return this;
        }

        public InstallCmdFragmentBuilder withPiHostId(Long piHostId) {
            args.putSerializable("piHostId", piHostId);
            return this;
        }

        @Override
        public InstallCmdFragment build() {
            InstallCmdFragmentImpl fragment_ = new InstallCmdFragmentImpl();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
