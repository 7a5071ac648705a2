package unnamed;

import android.database.Cursor;

/** Stand-in for AndroidX's CursorAdapter as its filter uses it: the cursor it shows. */
public abstract class CursorFilterAdapter {
    public Cursor cursor;

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    /** Shows the new cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null && old != newCursor) {
            old.close();
        }
    }
}
