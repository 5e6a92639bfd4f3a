/*
 * Shows one temperature/humidity sensor reading on a card, with every number formatted to two
 * decimal places. It converts temperature and dew point to Fahrenheit when the unit is not
 * Celsius, and shows a checksum-failure message instead of values when the reading is invalid. The
 * three text fields are filled by a subclass after layout inflation, so setValues has no effect
 * until that binding has happened.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.text.DecimalFormat;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.MeasureUnit;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.card_dht_values)
public class DHTValuesCard extends CardView {

    @ViewById(R.id.textTemperature) TextView mTextTemperature;
    @ViewById(R.id.textHumidity) TextView mTextHumidity;
    @ViewById(R.id.textDewPoint) TextView mTextDewPoint;

    /**
     * The pattern "#0.00" always gives at least one integer digit and exactly two decimals, so 0.5
     * prints as "0.50".
     */
    private final DecimalFormat mDFSingle = new DecimalFormat("#0.00");
    private final DecimalFormat mDFDouble = new DecimalFormat("#0.00");

    public DHTValuesCard(Context ctx) {
        super(ctx);
    }

    public DHTValuesCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DHTValuesCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * temp and dewPoint are taken as Celsius, and any unit other than MeasureUnit.celsius goes to
     * the Fahrenheit branch.
     */
    public void setValues(MeasureUnit celsius, boolean checksumValid, double temp, double humidity, double dewPoint) {
        // The fields stay null until view binding runs, so a call made before inflation is ignored
        // rather than throwing.
        if (mTextTemperature != null) {
            if (checksumValid) {
                if (celsius == MeasureUnit.celsius) {
                    mTextTemperature.setText(String.format("%s%s",
                            mDFSingle.format(temp),
                            getContext().getString(R.string.degrees_c)));
                    mTextDewPoint.setText(String.format("%s%s",
                            mDFDouble.format(dewPoint),
                            getContext().getString(R.string.degrees_c)));
                } else {
                    // Values arrive in Celsius; convert to Fahrenheit for display
                    mTextTemperature.setText(String.format("%s%s",
                            mDFSingle.format(temp * 9.0 / 5.0 + 32.0),
                            getContext().getString(R.string.degrees_f)));
                    // For example, a dew point of 10.0 becomes 10.0 * 9 / 5 + 32 = 50.00 followed
                    // by the Fahrenheit suffix.
                    mTextDewPoint.setText(String.format("%s%s",
                            mDFDouble.format(dewPoint * 9.0 / 5.0 + 32.0),
                            getContext().getString(R.string.degrees_f)));
                }
                // The doubled %% prints a literal percent sign, so a humidity of 45.678 shows as
                // "45.68%".
                mTextHumidity.setText(String.format("%s%%",
                        mDFSingle.format(humidity)));
            } else {
                // Humidity and dew point are cleared so that values from an earlier good reading
                // are not left beside the failure message.
                mTextTemperature.setText(R.string.checksum_failed);
                mTextHumidity.setText("");
                mTextDewPoint.setText("");
            }
        }
    }
}
