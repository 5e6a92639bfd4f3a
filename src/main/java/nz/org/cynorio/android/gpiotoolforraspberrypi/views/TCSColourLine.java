/*
 * Builds a horizontal row in code. It reads android:text from its attributes as the label, then
 * adds two equally wide white text boxes: the label on the left and the value on the right.
 * Padding around the boxes lets the row's background show. setValue changes only the right box.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the colour sensor screen: the label from android:text and a value set by
 * setValue. The row's background shows around both texts, so a background tint colours its frame
 * while the texts stay readable.
 */
public class TCSColourLine extends LinearLayout {
    private TextView valueText;

    public TCSColourLine(Context context) {
        this(context, null);
    }

    public TCSColourLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:text is requested, so index 0 is its slot in the one-element array. The
        // label is null when the attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = ta.getText(0);
        // The TypedArray is recycled straight after reading, as the platform requires.
        ta.recycle();

        setOrientation(HORIZONTAL);
        // 6 dp of padding, 18 px at density 3, is the width of the coloured frame.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // A background set in XML is kept; only a row without one gets light grey.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.LTGRAY));
        }
        TextView labelText = createText();
        labelText.setText(label);
        // A width of 0 with weight 1 in both boxes splits the row's width evenly.
        addView(labelText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueText = createText();
        valueText.setGravity(Gravity.END);
        // The value shows this placeholder until the first setValue.
        valueText.setText("----");
        addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private TextView createText() {
        TextView text = new TextView(getContext());
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(Color.BLACK);
        return text;
    }

    public void setValue(String value) {
        valueText.setText(value);
    }
}
