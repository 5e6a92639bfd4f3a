package nz.org.cynorio.android.gpiotoolforraspberrypi;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;

public class MatrixCursorLoader extends a.m.b.a_2<Cursor> {
    private final a.m.b.b_2<Cursor>.a_2 observer = new a.m.b.b_2.a_2();

    private MatrixCursor cursor;

    public MatrixCursorLoader(Context context, MatrixCursor cursor) {
        super(context);
        this.cursor = cursor;
    }

    private void registerObserver(Cursor cursor, ContentObserver observer) {
        cursor.registerContentObserver(this.observer);
    }

    @Override
    protected void m() {
        super.m();

        o();

        if (this.cursor != null && !this.cursor.isClosed())
            this.cursor.close();

        this.cursor = null;
    }

    @Override
    protected void n() {
        if (this.cursor != null) {
            b(this.cursor);
        }

        if (t() || this.cursor == null)
            e();
    }

    @Override
    protected void o() {
        b();
    }

    @Override
    public void b(Cursor cursor) {
        if (g()) {
            if (cursor != null) {
                cursor.close();
            }

            return;
        }

        MatrixCursor oldCursor = this.cursor;
        this.cursor = ((MatrixCursor)cursor);

        if (h()) {
            super.b(cursor);
        }

        if ((oldCursor != null) &&
                (oldCursor != cursor) && (!oldCursor.isClosed()))
            oldCursor.close();
    }

    @Override
    public void c(Cursor cursor)
    {
        if ((cursor != null) && (!cursor.isClosed()))
            cursor.close();
    }

    @Override
    public Cursor w() {
        this.cursor.getCount();
        registerObserver(this.cursor, this.observer);
        return this.cursor;
    }
}
