/*
 * A two-line list row for an I2C address; bind fills both text views, so it needs them assigned
 * from the row layout first.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.list_item_i2c_address)
public class I2CAddressListItemView extends LinearLayout {
    @ViewById(android.R.id.text1)
    TextView textView1;
    @ViewById(android.R.id.text2)
    TextView textView2;

    I2CAddressListItemView(Context context) {
        super(context);
    }

    public void bind(String data1, String data2) {
        textView1.setText(data1);
        // A null second value shows a fixed placeholder instead of an empty line.
        if (data2 == null) {
            data2 = "NOT ASSIGNED";
        }
        textView2.setText(data2);
    }
}
