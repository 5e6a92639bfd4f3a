/*
 * Concrete LCD dialog fragment that loads the device id argument, the host manager and saved
 * fields before the parent's onCreate, and saves them back. ShowOnLcdDialogBuilder puts only a
 * device id into the arguments, and build() attaches them to a new instance. init_ reads the
 * arguments, takes the host manager singleton and then overwrites the fields from saved state, so
 * a recreated dialog gets back its device id, label, reading and host id. These values share the
 * bundle with the parent's text and spinner keys.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowOnLcdDialogFragmentImpl extends ShowOnLcdDialogFragment implements HasViews {

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public static ShowOnLcdDialogBuilder builder() {
        return new ShowOnLcdDialogBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is in place only while init_ and the parent's onCreate run; the
        // previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The parent writes its text and spinner keys first, so the bundle holds both sets; these
        // key names must match restoreState.
        super.onSaveInstanceState(outState);
        outState.putString("deviceId", deviceId);
        outState.putString("deviceLabel", deviceLabel);
        outState.putInt("value", value);
        // The host id lets onStart look the host up again after recreation, since the handler and
        // host set by setHandler are not saved.
        outState.putLong("mRaspberryPiHostId", mRaspberryPiHostId);
    }

    private void init_(Bundle savedInstanceState) {
        readArguments();
        hostManager = PiHostManagerSingleton.getInstance(getActivity());
        restoreState(savedInstanceState);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Only deviceId comes from the arguments; label, reading and host id come from
            // onStart, setHandler or saved state.
            if (args.containsKey("deviceId")) {
                deviceId = args.getString("deviceId");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    private void restoreState(Bundle savedInstanceState) {
        // On first creation there is no bundle, and the fields keep their argument or default
        // values.
        if (savedInstanceState == null) {
            return;
        }
        deviceId = savedInstanceState.getString("deviceId");
        deviceLabel = savedInstanceState.getString("deviceLabel");
        value = savedInstanceState.getInt("value");
        mRaspberryPiHostId = savedInstanceState.getLong("mRaspberryPiHostId");
    }

    public static class ShowOnLcdDialogBuilder extends FragmentBuilder<ShowOnLcdDialogBuilder, ShowOnLcdDialogFragment> {

        public ShowOnLcdDialogBuilder withDeviceId(String deviceId) {
            args.putString("deviceId", deviceId);
            return this;
        }

        @Override
        public ShowOnLcdDialogFragment build() {
            ShowOnLcdDialogFragmentImpl fragment_ = new ShowOnLcdDialogFragmentImpl();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
