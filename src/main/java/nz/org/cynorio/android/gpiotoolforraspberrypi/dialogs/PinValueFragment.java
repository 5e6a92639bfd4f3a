/*
 * Concrete VoltageDialogFragment, created through its Builder, that carries a host id, a pin and
 * an analog value as fragment arguments. During onCreate it copies those arguments into the
 * inherited fields and sets hostManager from the host manager singleton. Any saved state then
 * overrides those fields before the parent's onCreate runs. The key "analogValue" fills the field
 * pwmValue, both in the arguments and in saved state.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Pin;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PinValueFragment extends VoltageDialogFragment implements HasViews {

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null.
     */
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Saved state is read after the arguments, so after recreation a pwmValue saved earlier
     * replaces the value the fragment was built with.
     */
    private void init_(Bundle savedInstanceState) {
        readArguments_();
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        restoreSavedState_(savedInstanceState);
    }

    /**
     * Creates a builder that passes the fragment arguments.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keys that are absent leave their fields unchanged, so a fragment built without
     * setAnalogValue keeps pwmValue at its current value.
     */
    private void readArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("hostId")) {
                hostId = args.getLong("hostId");
            }
            if (args.containsKey("pin")) {
                pin = ((Pin) args.getSerializable("pin"));
            }
            if (args.containsKey("analogValue")) {
                pwmValue = args.getInt("analogValue");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init and the parent's onCreate run, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /**
     * Writes the same three keys the arguments use, with pwmValue stored under "analogValue", so
     * that restoreSavedState_ can read them back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("hostId", hostId);
        outState.putSerializable("pin", pin);
        outState.putInt("analogValue", pwmValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Does nothing on a first start, when there is no saved Bundle; otherwise it reads all three
     * keys unconditionally.
     */
    private void restoreSavedState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        hostId = savedInstanceState.getLong("hostId");
        pin = ((Pin) savedInstanceState.getSerializable("pin"));
        pwmValue = savedInstanceState.getInt("analogValue");
    }

    /**
     * Stores arguments under the keys that readArguments_ expects; build returns a
     * PinValueFragment typed as VoltageDialogFragment.
     */
    public static class Builder extends FragmentBuilder<Builder, VoltageDialogFragment> {

        public Builder setHostId(long hostId) {
            args.putLong("hostId", hostId);
            return this;
        }

        public Builder setPin(Pin pin) {
            args.putSerializable("pin", pin);
            return this;
        }

        @Override
        public VoltageDialogFragment build() {
            PinValueFragment fragment_ = new PinValueFragment();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * The value set here ends up in pwmValue when the fragment is created.
         */
        public Builder setAnalogValue(int analogValue) {
            args.putInt("analogValue", analogValue);
            return this;
        }
    }

}
