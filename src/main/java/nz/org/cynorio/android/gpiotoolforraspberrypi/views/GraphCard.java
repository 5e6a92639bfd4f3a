/*
 * Shows one sensor as a card with a scrolling line graph, its current value, the lowest and
 * highest values seen, a start time and the elapsed duration. setupCard must run first: it stores
 * the sensor, catalog and fragment manager, then replays the sensor's stored readings into the
 * graph line. Each updateGraph call appends the sensor's latest value unless the sensor is paused
 * or lacks a valid value flag, then redraws the labels. The overflow menu can set how many points
 * to keep, reset the graph, pause, rename the sensor or show it on an LCD, and picker results
 * return through onNumberPickerSet.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.RenameDialogFragmentImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.ShowOnLcdDialogFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.dialogs.ShowOnLcdDialogFragmentImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices.DeviceCatalog;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.Sensor;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.Line;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.LineGraph;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.graph.LinePoint;
import nz.org.cynorio.android.gpiotoolforraspberrypi.views.numberpicker.NumberPickerBuilder;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.card_graph)
public class GraphCard extends CardView implements PopupMenu.OnMenuItemClickListener {
    /**
     * Shared by every card to print point times as 24-hour hours, minutes and seconds.
     */
    private static final DateFormat mDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    @ViewById(R.id.imageViewChecksumBad)
    View checkSumBad;
    @ViewById(R.id.card_main_content_layout)
    View contentLayout;
    @ViewById(R.id.imageButtonMenu)
    View imageButtonMenu;
    @ViewById(R.id.lineGraph)
    LineGraph mLineGraph;
    @ViewById(R.id.textDeviceId)
    TextView mTextViewDeviceId;
    @ViewById(R.id.textViewDuration)
    TextView mTextViewDuration;
    @ViewById(R.id.textViewMaximum)
    TextView mTextViewMaximum;
    @ViewById(R.id.textViewMinimum)
    TextView mTextViewMinimum;
    @ViewById(R.id.textViewNow)
    TextView mTextViewNow;
    @ViewById(R.id.textViewStartTime)
    TextView mTextViewStartTime;
    @ViewById(R.id.textValue)
    TextView mTextViewValue;
    /**
     * Set by setActive and by each updateGraph call, and read through isActive.
     */
    private boolean mActive = false;
    private FragmentManager mFragmentManager;
    private DeviceCatalog mHandler;
    private Line mLineGraphLine;
    private Sensor mGraphInfo;
    /**
     * Starts at opposite extremes so that the first value between -5000 and 5000 replaces both
     * bounds.
     */
    private int mGraphMax = -5000;
    private int mGraphMin = 5000;
    /**
     * Passed to the points picker and compared, together with the sensor name, in
     * onNumberPickerSet so that only this card's picker result is accepted.
     */
    private int pickerReference;

    public GraphCard(Context context) {
        super(context);
    }

    public GraphCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Appends a reading at the next x index, trims the line to the sensor's point limit and widens
     * the y range to cover the value.
     */
    private void addLineValue(float value) {
        LinePoint p = new LinePoint();
        p.setX(this.mLineGraphLine.getSize());
        p.setY(value);
        this.mLineGraphLine.addPoint(p);

        // When the limit is exceeded, the oldest point is dropped and the older points shift one
        // step left. For example, with a limit of 5, adding a sixth value removes the first. A
        // limit lowered by the picker can remove several points in one call.
        while (this.mLineGraphLine.getSize() > this.mGraphInfo.getGraphPoints()) {
            this.mLineGraphLine.getPoints().remove(0);
            for (LinePoint point : this.mLineGraphLine.getPoints()) {
                if (point != p) {
                    point.setX(point.getX() - 1.0F);
                }
            }
        }

        // The bounds only grow. The maximum rounds past the value: 23.4 against -5000 gives 24.
        // The minimum truncates positive values and steps one lower for negative ones: 23.4 gives
        // 23, and -3.2 gives (int)(-4.2) = -4.
        if (((float) this.mGraphMax) < value) {
            this.mGraphMax = ((int) value) + 1;
        }
        if (this.mGraphMin > value) {
            this.mGraphMin = (int) (value < 0.0f ? value - 1.0f : value);
        }

        // The graph is rescaled and redrawn only once its view has been bound.
        if (this.mLineGraph != null) {
            this.mLineGraph.setRangeY(this.mGraphMin, this.mGraphMax);
            this.mLineGraph.update();
        }
    }

    /**
     * Splits a millisecond span into hours, minutes and seconds, each stage subtracting what the
     * previous one took, so 3,723,000 ms gives 01:02:03. Hours do not wrap at 24, so 90,000,000 ms
     * prints 25:00:00.
     */
    private String formatInterval(long millisDuration) {
        long hours = TimeUnit.MILLISECONDS.toHours(millisDuration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisDuration - TimeUnit.HOURS.toMillis(hours));
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisDuration - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))));
    }

    private void graphPoints() {
        // Opens a whole-number picker with a minimum of 5, tagged with the sensor name and this
        // card's reference, which onNumberPickerSet checks.
        new NumberPickerBuilder().setFragmentManager(this.mFragmentManager).setDecimalVisibility(View.GONE).setPlusMinusVisibility(View.GONE).setLabelText(getContext().getString(R.string.points)).setMinNumber(5).setStyleResId(R.style.BetterPickersDialogFragment_Light).setTag(this.mGraphInfo.getName()).setReference(this.pickerReference).show();
    }

    /**
     * Clears the time labels and the history, then reseeds the line with the sensor's current
     * value so that the graph keeps one point.
     */
    private void graphReset() {
        if (this.mTextViewStartTime != null) {
            this.mTextViewStartTime.setText("--:--:--");
            this.mTextViewDuration.setText(getContext().getString(R.string.graph_duration));
            // An empty line stays empty and does not gain a point.
            if (this.mLineGraphLine.getSize() > 0) {
                this.mLineGraphLine.getPoints().clear();
                addLineValue(this.mGraphInfo.getValue());
            }
            this.mLineGraph.update();
        }
    }

    /**
     * Builds a fresh line that plots by index without point markers, then replays each stored
     * reading through addLineValue so that the point limit and y range also apply to the history.
     */
    private void initGraphLine() {
        setClickable(false);
        setLongClickable(false);
        this.mLineGraphLine = new Line();
        this.mLineGraphLine.setShowingPoints(false);
        this.mLineGraphLine.setXIsIndex(true);

        if (this.mGraphInfo != null) {
            for (Sensor.Reading reading : this.mGraphInfo.getReadings()) {
                addLineValue(reading.getValue());
            }
            updateDisplay();
        }
    }

    private boolean isPaused() {
        return this.mGraphInfo.isPaused();
    }

    private void rename() {
        RenameDialogFragmentImpl.Builder builder = RenameDialogFragmentImpl.builder();
        builder.setTitle(getContext().getString(R.string.edit_ds18b20_name));
        builder.setValue(this.mGraphInfo.getDisplayName());
        RenameDialogFragment fragment = builder.build();
        fragment.setCallback(new RenameDialogFragment.RenameCallback() {
            public void onOkClicked(String text) {
                if (TextUtils.isEmpty(text)) {
                    text = GraphCard.this.mGraphInfo.getName();
                }
                GraphCard.this.mGraphInfo.setDisplayName(text);
                GraphCard.this.updateDisplay();
            }
        });
        fragment.show(this.mFragmentManager, "dialog-input-ds18b20-name");
    }

    private void showOnLCD() {
        ShowOnLcdDialogFragmentImpl.ShowOnLcdDialogBuilder builder = ShowOnLcdDialogFragmentImpl.builder();
        builder.withDeviceId(this.mGraphInfo.getName());
        ShowOnLcdDialogFragment fragment = builder.build();
        fragment.setHandler(this.mHandler);
        fragment.show(this.mFragmentManager, "dialog-show-on-lcd");
    }

    @SuppressLint({"SetTextI18n"})
    private void updateDisplay() {
        // Does nothing until the value, range and time labels and the graph are all bound.
        if (this.mTextViewMaximum != null && this.mTextViewMinimum != null && this.mTextViewNow != null && this.mTextViewDuration != null && this.mTextViewStartTime != null && this.mTextViewValue != null && this.mLineGraph != null) {
            String name = "";
            // The title suffix reports a failed checksum, but a paused sensor replaces it with the
            // paused text. For a sensor named B and shown as A, the paused title reads "A - B "
            // followed by that text.
            if (!this.mGraphInfo.hasValueFlag()) {
                name = " - " + getContext().getString(R.string.checksum_failed);
            }
            if (this.mGraphInfo.isPaused()) {
                name = getContext().getString(R.string.graph_paused);
            }
            if (this.mGraphInfo.getName().equals(this.mGraphInfo.getDisplayName())) {
                this.mTextViewDeviceId.setText(this.mGraphInfo.getDisplayName() + " " + name);
            } else {
                this.mTextViewDeviceId.setText(this.mGraphInfo.getDisplayName() + " - " + this.mGraphInfo.getName() + " " + name);
            }
            this.checkSumBad.setVisibility(this.mGraphInfo.hasValueFlag() ? View.GONE : View.VISIBLE);
            this.mTextViewValue.setText(this.mGraphInfo.format(getContext()));
            // A missing value flag turns both the card and its content layout to the checksum-bad
            // colour and shows the warning icon.
            int colour = ContextCompat.getColor(getContext(), this.mGraphInfo.hasValueFlag() ? R.color.cardview_light_background : R.color.card_colour_checksum_bad);
            setCardBackgroundColor(colour);
            this.contentLayout.setBackgroundColor(colour);
            // While the sensor is paused, the time label shows when the newest point was taken in
            // place of the Now string.
            if (this.mGraphInfo.isPaused()) {
                if (this.mLineGraphLine.getSize() > 0) {
                    this.mTextViewNow.setText(mDateFormat.format(this.mLineGraphLine.getPoint(this.mLineGraphLine.getSize() - 1).getTime()));
                }
            } else {
                this.mTextViewNow.setText(R.string.Now);
            }
            // The line is added to the graph on the first display only, so repeated updates do not
            // stack copies of it.
            if (!this.mLineGraph.getLines().contains(this.mLineGraphLine)) {
                this.mLineGraph.addLine(this.mLineGraphLine);
                this.mLineGraphLine.setColor(ContextCompat.getColor(getContext(), R.color.raspberry_green));
            }
            this.mTextViewMinimum.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(this.mGraphMin)}));
            this.mTextViewMaximum.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(this.mGraphMax)}));
            if (this.mLineGraphLine.getSize() > 0) {
                this.mTextViewStartTime.setText(mDateFormat.format(this.mLineGraphLine.getPoint(0).getTime()));
                // The duration runs from the oldest point still kept to the current clock, so
                // trimming old points shortens it.
                this.mTextViewDuration.setText(getContext().getString(R.string.graph_duration) + " " + formatInterval(new Date().getTime() - this.mLineGraphLine.getPoint(0).getTime().getTime()));
            }
        }
    }

    @Click({R.id.imageButtonMenu})
    void onClickMenuButton() {
        PopupMenu popup = new PopupMenu(getContext(), this.imageButtonMenu);
        popup.inflate(R.menu.ds18b20_popup);
        popup.setOnMenuItemClickListener(this);
        MenuItem pauseItem = popup.getMenu().findItem(R.id.action_ds18b20_pause);
        // The pause entry is shown checked when the sensor is paused, which lets the click handler
        // flip that state.
        if (!(pauseItem == null || this.mGraphInfo == null)) {
            pauseItem.setChecked(this.mGraphInfo.isPaused());
        }
        popup.show();
    }

    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_ds18b20_graph_points:
                graphPoints();
                return true;
            case R.id.action_ds18b20_graph_reset:
                graphReset();
                return true;
            case R.id.action_ds18b20_pause:
                // The checkmark still reflects the state before the click, so negating it toggles
                // pausing.
                this.mGraphInfo.setPaused(!item.isChecked());
                updateDisplay();
                return true;
            case R.id.action_ds18b20_rename:
                rename();
                return true;
            case R.id.action_ds18b20_show_on_lcd:
                showOnLCD();
                return true;
            default:
                return false;
        }
    }

    public void onNumberPickerSet(String tag, int reference, int number, double decimal, boolean isNegative, double fullNumber) {
        // Stores the number as the new point limit only when both the tag and the reference match
        // this card. Trimming to that limit happens on the next added value.
        if (tag.equals(this.mGraphInfo.getName()) && reference == this.pickerReference) {
            this.mGraphInfo.setGraphPoints(number);
        }
    }

    public void setActive(boolean enabled) {
        this.mActive = enabled;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.imageButtonMenu.setEnabled(enabled);
    }

    /**
     * updateGraph, the menu actions and getDeviceID all read the sensor stored here, so this must
     * run before them.
     */
    public void setupCard(AppCompatActivity activity, DeviceCatalog handler, Sensor info, int pickerReference) {
        this.mHandler = handler;
        this.mGraphInfo = info;
        this.pickerReference = pickerReference;
        this.mFragmentManager = activity.getSupportFragmentManager();
        initGraphLine();
    }

    /**
     * Marks the card active and plots the sensor's current value before refreshing the labels,
     * unless the sensor is paused or lacks a valid value.
     */
    public void updateGraph() {
        this.mActive = true;
        if (!isPaused() && this.mGraphInfo.hasValueFlag()) {
            addLineValue(this.mGraphInfo.getValue());
        }
        updateDisplay();
    }

    public String getDeviceID() {
        return this.mGraphInfo.getName();
    }

    public boolean isActive() {
        return this.mActive;
    }
}
