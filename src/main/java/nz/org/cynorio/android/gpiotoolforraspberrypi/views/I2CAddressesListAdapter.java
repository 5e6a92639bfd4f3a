/*
 * Adapts a cursor of I2C address rows to list items. It creates each row through the builder and
 * fills it from cursor columns 1 and 2.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.views;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class I2CAddressesListAdapter extends CursorAdapter {
    @RootContext
    Context context;


    I2CAddressesListAdapter(Context context) {
        // No cursor and no flags are given, so the list stays empty until a cursor is swapped in.
        super(context, null, 0);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        I2CAddressListItemView listItem = (I2CAddressListItemView) view;
        // Column 0 is not shown, and a null in column 2 becomes the placeholder text in bind.
        String data1 = cursor.getString(1);
        String data2 = cursor.getString(2);
        listItem.bind(data1, data2);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The builder inflates the row and assigns its text views before bindView casts and fills
        // it.
        View itemView = I2CAddressListItemView_.build(context);
        return itemView;
    }
}
