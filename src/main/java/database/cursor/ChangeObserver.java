/*
 * Registered on a cursor, it receives change callbacks on the main thread and sets the shared
 * adapter's dataValid flag from the requery result.
 */
package database.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the adapter's cursor for content changes and, when autoRequery is set, requeries it;
 * the data stays valid only if the requery succeeds.
 */
public final class ChangeObserver extends ContentObserver {
    public final CursorAdapter adapter;

    public ChangeObserver(CursorAdapter adapter) {
        super(new Handler(Looper.getMainLooper()));
        this.adapter = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // True, so changes the app itself makes to the cursor's content also reach onChange.
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        Cursor cursor = adapter.cursor;
        if (adapter.autoRequery && cursor != null && !cursor.isClosed()) {
            adapter.dataValid = cursor.requery();
        }
    }
}
