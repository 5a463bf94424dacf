/*
 * Registered as a DataSetObserver, it sets the shared adapter's dataValid flag before notifying
 * the adapter's own observers.
 */
package widget;

import android.database.DataSetObserver;

import database.cursor.CursorAdapter;

/**
 * Passes the cursor's data set changes on to the adapter: a change makes its data valid again, an
 * invalidation makes it report an empty list.
 */
public final class CursorDataSetObserver extends DataSetObserver {
    public final CursorAdapter adapter;

    public CursorDataSetObserver(CursorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        // The flag is set before the notify, so observers that query the adapter see the data as
        // valid.
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
