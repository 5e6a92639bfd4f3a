package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.annotations.EViewGroup;

/**
 * Class which has the view for the left GPIO pins.
 */
@EViewGroup(R.layout.view_gpio_line_left)
public class ViewGPIOItemLeft extends ViewGPIOItemBase {
    /**
     * This constructor is package-private, so only code in this package, such as
     * ViewGPIOItemLeft_, can construct it.
     */
    ViewGPIOItemLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
