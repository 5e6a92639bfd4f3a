/*
 * Concrete subclass of the output-cycle dialog, created through its builder, that fills the
 * parent's fields and wires up its picker receiver. onCreate runs setUp first: it reads the
 * fragment arguments, overwrites them from any saved state, fetches the shared host manager and
 * adds the NUMBER_PICKER_SET action. After super.onCreate the receiver is registered with the
 * local broadcast manager until onDestroy. Incoming picker broadcasts are unpacked into a tag, a
 * reference and a number and handed to onNumberPicked. onSaveInstanceState writes the same five
 * keys that restoreState reads.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeneratedOutputCycleDialogFragment
    extends OutputCycleDialogFragment
    implements HasViews
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;
    private final IntentFilter intentFilter = new IntentFilter();
    /**
     * An anonymous receiver, so onNumberPicked gets its three extras as plain arguments.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras is read from an empty bundle, which gives a null tag and 0
            // for both ints.
            Bundle extras = Bundle.EMPTY;
            if (intent.getExtras()!= null) {
                extras = intent.getExtras();
            }
            String tag = extras.getString("EXTRA_TAG");
            int ref = extras.getInt("EXTRA_REFERENCE");
            int newTime = extras.getInt("EXTRA_NUMBER");
            onNumberPicked(tag, ref, newTime);
        }

    }
    ;

    private void setUp(Bundle savedInstanceState) {
        // Arguments are read first and saved state second, so after recreation the saved values
        // win. For example, an onTime argument of 500 that was edited to 750 comes back as 750.
        readArguments();
        eventBus = PiHostManagerSingleton.getInstance(getActivity());
        restoreState(savedInstanceState);
        // The action must be on the filter before onCreate registers the receiver, or no picker
        // result would reach it.
        intentFilter.addAction("NUMBER_PICKER_SET");
    }

    public static OutputCycleDialogFragmentBuilder builder() {
        return new OutputCycleDialogFragmentBuilder();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("onTime")) {
                onTime = args.getInt("onTime");
            }
            if (args.containsKey("offTime")) {
                offTime = args.getInt("offTime");
            }
            if (args.containsKey("hostId")) {
                hostId = args.getLong("hostId");
            }
            if (args.containsKey("pin")) {
                pin = ((Pin) args.getSerializable("pin"));
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups outside that span find
        // nothing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        setUp(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than only while it is visible, so a
        // picker result still arrives while this dialog is hidden.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("onTime", onTime);
        savedInstanceState.putInt("offTime", offTime);
        savedInstanceState.putLong("hostId", hostId);
        savedInstanceState.putSerializable("pin", pin);
        // The picker flag is saved so that, after recreation, onResume hides the dialog again
        // while the picker is still open.
        savedInstanceState.putBoolean("mNumberPickerShowing", numberPickerShowing);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        onTime = savedInstanceState.getInt("onTime");
        offTime = savedInstanceState.getInt("offTime");
        hostId = savedInstanceState.getLong("hostId");
        pin = ((Pin) savedInstanceState.getSerializable("pin"));
        numberPickerShowing = savedInstanceState.getBoolean("mNumberPickerShowing");
    }

    public static class OutputCycleDialogFragmentBuilder
        extends FragmentBuilder<OutputCycleDialogFragmentBuilder, OutputCycleDialogFragment>
    {


        @Override
        public OutputCycleDialogFragment build() {
            GeneratedOutputCycleDialogFragment fragment_ = new GeneratedOutputCycleDialogFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The setter keys match the keys readArguments checks. A key that is never set leaves its
         * field at the default.
         */
        public OutputCycleDialogFragmentBuilder setOffTime(int offTime) {
            args.putInt("offTime", offTime);
            return this;
        }

        public OutputCycleDialogFragmentBuilder setOnTime(int onTime) {
            args.putInt("onTime", onTime);
            return this;
        }

        public OutputCycleDialogFragmentBuilder setHostId(long hostId) {
            args.putLong("hostId", hostId);
            return this;
        }

        public OutputCycleDialogFragmentBuilder setPin(Pin pin) {
            args.putSerializable("pin", pin);
            return this;
        }

    }

}
