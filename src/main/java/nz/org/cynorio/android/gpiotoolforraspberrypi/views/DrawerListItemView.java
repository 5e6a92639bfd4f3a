/*
 * One row of the navigation drawer, showing a text label that comes either from a Pi host or from
 * a titled fragment. A host row adds a connect or disconnect icon at the end of the text, chosen
 * by whether the host is ready. afterViews sizes both icons once the drawables are injected, and
 * it must run before bind, because setCompoundDrawables draws with the bounds the drawables
 * already have.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

@EViewGroup(R.layout.drawer_list_item)
public class DrawerListItemView
        extends LinearLayout
{

    @ViewById(android.R.id.text1) TextView textView;
    @DrawableRes(R.drawable.ic_connect_black) Drawable connect;
    @DrawableRes(R.drawable.ic_disconnect_black) Drawable disconnect;

    DrawerListItemView(Context context) {
        super(context);
    }

    // Size the connection state icons to 16dp.
    @AfterViews void afterViews() {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels, rounding to the nearest pixel; for example, a density of 1.3
        // gives 20.8 + 0.5 = 21.3, which truncates to 21.
        int pixels = (int) (scale * 16.0 + 0.5);
        connect.setBounds(0, 0, pixels, pixels);
        disconnect.setBounds(0, 0, pixels, pixels);
    }

    public void bind(PiHost pi) {
        textView.setText(pi.getLabel());
        // The icon goes in the end (right) slot, and each call replaces the previous icon, so a
        // recycled row shows the current state.
        textView.setCompoundDrawables(null, null,
                pi.isReady() ? connect : disconnect, null);

    }

    public void bind(Fragment title) {
        // A fragment of any other type leaves the text exactly as it was before.
        if (title instanceof FeaturesDrawerListAdapter.title) {
            FeaturesDrawerListAdapter.title mTitle = (FeaturesDrawerListAdapter.title) title;
            // getTitle supplies a string resource id, which is resolved against the view's
            // context.
            textView.setText(getContext().getString(mTitle.getTitle()));
        }
    }
}
