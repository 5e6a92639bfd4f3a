/*
 * Holds its own list of choices and renders each one as a checked text row. setChoices replaces
 * the whole list, and checkItem rewrites the flag of every item. Both then call
 * notifyDataSetChanged so the list redraws.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import common.ui.list.choice.model.CheckableItem;
import nz.org.cynorio.android.gpiotoolforraspberrypi.R;

/**
 * List of choices of which at most one is checked. The check marks come from the items, so a
 * choice made before the list is shown is marked too.
 */
public class SingleChoiceAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * setChoices copies the references into this list, so later changes to the caller's list do
     * not change the count. The items themselves are shared, though, and checkItem writes to their
     * flags.
     */
    private final List<CheckableItem> choices = new ArrayList<>();

    public SingleChoiceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setChoices(List<CheckableItem> items) {
        choices.clear();
        choices.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Every other item is unchecked in the same pass. A position out of range, such as -1,
     * unchecks them all.
     */
    public void checkItem(int position) {
        for (int i = 0; i < choices.size(); i++) {
            choices.get(i).checked = (i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return choices.size();
    }

    @Override
    public CheckableItem getItem(int position) {
        return choices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, and the checked state is set on every bind, so a reused row never
        // keeps the previous row's mark.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.list_item_single_choice, parent, false);
        CheckedTextView text = row.findViewById(android.R.id.text1);
        text.setText(choices.get(position).title);
        text.setChecked(choices.get(position).checked);
        return row;
    }
}
