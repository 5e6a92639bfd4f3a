/*
 * A card that shows one lux reading as text, or a checksum-failure message when the reading did
 * not pass its check. The text view comes from the card_lux_value layout and is bound by
 * LuxValueCard_ once that layout has been inflated.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.card_lux_value)
public class LuxValueCard extends CardView {

  @ViewById(R.id.textTemperature)
  TextView mTextLux;

  public LuxValueCard(Context context) {
    super(context);
  }

  public LuxValueCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LuxValueCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setValues(MeasureUnit unit, boolean checksumPass, int luxRaw) {
    // mTextLux stays null until the layout is inflated and bound, so calls made earlier change
    // nothing and are not replayed later.
    if (mTextLux != null) {
      if (checksumPass) {
        // For luxRaw 350 the text is "350", a space, then the lux string resource.
        mTextLux.setText(String.format("%s %s", Integer.toString(luxRaw), getContext().getString(R.string.lux)));
      } else {
        mTextLux.setText(R.string.checksum_failed);
      }
    }
  }

}
