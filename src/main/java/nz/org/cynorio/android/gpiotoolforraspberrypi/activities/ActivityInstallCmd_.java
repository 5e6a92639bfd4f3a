/*
 * Shows the add-Pi screen of its parent activity, taking a host id and a caption resource from the
 * launching intent and hooking a view-change callback into content setting. onCreate makes its own
 * notifier current while setUp runs, so the listener registration lands there, then puts the
 * previous notifier back. The later setContentView fires that notifier, which calls onViewChanged
 * and so setupFragment. The nested builder stores the same two extras under the keys readExtras
 * looks for, and picks how to launch the screen.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManagerSingleton;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("Registered")
public final class ActivityInstallCmd_
    extends AddPiActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. It reaches this activity's listener only because setUp registers that
     * listener while this notifier is current.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround setUp: registerOnViewChangedListener adds to whichever notifier
        // is current, so without it the listener would go elsewhere and setupFragment would never
        // run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        setUp(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the previous notifier is back. The override below then notifies
        // viewChangedNotifier_, so setupFragment runs only once the layout views exist.
        setContentView(R.layout.activity_add_pi);
    }

    private void setUp(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so the parent's creation code can already
        // see the manager and the extras.
        piHostManager = PiHostManagerSingleton.getInstance(this);
        readExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void readExtras() {
        // A missing extras bundle or a missing key leaves the field at its current value rather
        // than clearing it.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("raspberryPiHostId")) {
                // Read as a Serializable and cast, because the builder stores a boxed Long. A key
                // that is present with a null value gives null here.
                raspberryPiHostId = ((Long) extras_.getSerializable("raspberryPiHostId"));
            }
            if (extras_.containsKey("mainCaptionText")) {
                mainCaptionText = extras_.getInt("mainCaptionText");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        setupFragment();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so that a replacement intent also updates the host id and caption.
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static ActivityInstallCmdBuilder intentBuilder(Context context) {
        return new ActivityInstallCmdBuilder(context);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static class ActivityInstallCmdBuilder
        extends ActivityIntentBuilder<ActivityInstallCmdBuilder>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public ActivityInstallCmdBuilder(Context context) {
            super(context, ActivityInstallCmd_.class);
        }

        public ActivityInstallCmdBuilder setRaspberryPiHostId(Long raspberryPiHostId) {
            return super.extra("raspberryPiHostId", raspberryPiHostId);
        }

        public ActivityInstallCmdBuilder setMainCaptionText(int mainCaptionText) {
            return super.extra("mainCaptionText", mainCaptionText);
        }

        /**
         * Launch order is the support fragment, then the platform fragment, then the context as an
         * Activity. A context that is not an Activity can only start the screen, so no result
         * comes back on that path.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
