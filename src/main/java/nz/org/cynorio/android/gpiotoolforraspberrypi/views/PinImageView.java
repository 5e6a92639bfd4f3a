package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The state button of a pin row. It shows the pin's mode icon on a ring in the pin's status
 * colour, and fades while the pin cannot be used.
 */
public class PinImageView extends AppCompatImageView {

    public PinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setImageAlpha(enabled ? 255 : 100);
    }
}
