/*
 * AsyncTaskLoader that serves a MatrixCursor that is already built. The constructor registers a
 * content observer on the cursor, so changes to it mark the loader for reload. onStartLoading
 * delivers the held cursor and forces a load when the content has changed or no cursor is held.
 * deliverResult swaps in the new cursor and closes the old one, and onReset closes the cursor and
 * drops it.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.loader.content.AsyncTaskLoader;

public class MatrixCursorLoader extends AsyncTaskLoader<Cursor> {
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    private MatrixCursor cursor;

    public MatrixCursorLoader(Context context, MatrixCursor cursor) {
        super(context);
        this.cursor = cursor;
        registerObserver(this.cursor, this.observer);
    }

    private void registerObserver(Cursor cursor, ContentObserver observer) {
        cursor.registerContentObserver(this.observer);
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Any load still in progress is cancelled before the cursor is closed.
        onStopLoading();

        if (this.cursor != null && !this.cursor.isClosed())
            this.cursor.close();

        this.cursor = null;
    }

    @Override
    protected void onStartLoading() {
        if (this.cursor != null) {
            deliverResult(this.cursor);
        }

        if (takeContentChanged() || this.cursor == null)
            forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void deliverResult(Cursor cursor) {
        // Once the loader is reset the result is no longer wanted, so it is closed here and not
        // delivered.
        if (isReset()) {
            if (cursor != null) {
                cursor.close();
            }

            return;
        }

        MatrixCursor oldCursor = this.cursor;
        this.cursor = ((MatrixCursor)cursor);

        if (isStarted()) {
            super.deliverResult(cursor);
        }

        // The previous cursor is closed only if it is a different object. loadInBackground hands
        // back the same cursor it holds, so after a normal reload nothing is closed.
        if ((oldCursor != null) &&
                (oldCursor != cursor) && (!oldCursor.isClosed()))
            oldCursor.close();
    }

    @Override
    public void onCanceled(Cursor cursor)
    {
        // A cancelled result is closed unless it is the cursor the loader still holds.
        if ((cursor != null) && (cursor != this.cursor) && (!cursor.isClosed()))
            cursor.close();
    }

    @Override
    public Cursor loadInBackground() {
        // The count is discarded; the call is made on the loader's background thread before the
        // same cursor is returned.
        this.cursor.getCount();
        return this.cursor;
    }
}
