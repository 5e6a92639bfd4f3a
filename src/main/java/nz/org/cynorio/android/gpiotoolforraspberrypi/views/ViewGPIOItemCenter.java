package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.annotations.EViewGroup;

/**
 * Class which has the view for the centre GPIO pins.
 */
@EViewGroup(R.layout.view_gpio_line_center)
public class ViewGPIOItemCenter extends ViewGPIOItemBase {
    /**
     * This constructor is package-private, so only code in this package, such as
     * ViewGPIOItemCenter_, can construct it.
     */
    ViewGPIOItemCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
