/*
 * Concrete PWM dialog fragment that fills the parent's fields and links it to the view-change
 * notifier. A PwmDialogBuilder collects host id, pin and value in an arguments bundle, and build()
 * attaches that bundle to a new instance. In onCreate, init_ first copies those arguments into the
 * fields, then takes the host manager singleton, then overwrites the fields from any saved state,
 * all before the parent's onCreate runs. onSaveInstanceState writes the same three keys back, so a
 * recreated fragment resumes with its last field values rather than the ones it was built with.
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

public final class PwmDialogFragmentImpl extends PwmDialogFragment implements HasViews {

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public static PwmDialogBuilder builder() {
        return new PwmDialogBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in only while init_ and the parent's onCreate run,
        // and the previous one is put back afterwards, so view-change registrations made in
        // between go to notifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept so internalFindViewById can search it; onDestroyView clears it again.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners held by notifier_ are told the views exist only after the parent has handled
        // the new view.
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key names as the arguments, so restoreState reads back exactly what is written
        // here.
        outState.putLong("hostId", hostId);
        outState.putSerializable("pin", pin);
        outState.putInt("pwmValue", pwmValue);
    }

    private void init_(Bundle savedInstanceState) {
        // Arguments are read before saved state, so saved values win: built with value 100 and
        // saved at 200, the field ends at 200.
        readArguments();
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        restoreState(savedInstanceState);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("hostId")) {
                hostId = args.getLong("hostId");
            }
            if (args.containsKey("pin")) {
                pin = ((Pin) args.getSerializable("pin"));
            }
            if (args.containsKey("pwmValue")) {
                pwmValue = args.getInt("pwmValue");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Before onCreateView or after onDestroyView there is no view, so lookups return null.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A non-null bundle is read without key checks; onSaveInstanceState above writes all three
        // keys each time it runs.
        hostId = savedInstanceState.getLong("hostId");
        pin = ((Pin) savedInstanceState.getSerializable("pin"));
        pwmValue = savedInstanceState.getInt("pwmValue");
    }

    public static class PwmDialogBuilder extends FragmentBuilder<PwmDialogBuilder, PwmDialogFragment> {

        public PwmDialogBuilder withHostId(long hostId) {
            args.putLong("hostId", hostId);
            return this;
        }

        public PwmDialogBuilder withPin(Pin pin) {
            args.putSerializable("pin", pin);
            return this;
        }

        public PwmDialogBuilder withPwmValue(int pwmValue) {
            args.putInt("pwmValue", pwmValue);
            return this;
        }

        @Override
        public PwmDialogFragment build() {
            // build() creates the Impl subclass, so the argument reading and state handling above
            // apply to every fragment this builder makes.
            PwmDialogFragmentImpl fragment_ = new PwmDialogFragmentImpl();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
