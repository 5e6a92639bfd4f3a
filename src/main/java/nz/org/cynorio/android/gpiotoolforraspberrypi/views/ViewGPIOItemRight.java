package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.annotations.EViewGroup;

/**
 * Class which has the view for the right GPIO pins.
 */
@EViewGroup(R.layout.view_gpio_line_right)
public class ViewGPIOItemRight extends ViewGPIOItemBase {
    /**
     * This constructor is package-private, so only code in this package, such as
     * ViewGPIOItemRight_, can construct it.
     */
    ViewGPIOItemRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
