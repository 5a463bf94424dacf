/*
 * Adapts a Cursor's rows to list items, where subclasses create each row view with newView and
 * fill it with bindView. The cursor and the dataValid flag together gate every read: while no
 * valid cursor is held, the count is zero and items are null. changeCursor is the one place that
 * swaps cursors, moving the observers across, looking up the row id column and closing the
 * replaced cursor. getFilter lazily creates a CursorFilter that feeds query results back through
 * changeCursor.
 */
package database.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import widget.CursorDataSetObserver;
import widget.SuggestionsAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorOwner {
    public boolean autoRequery;
    public ChangeObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    public boolean dataValid;
    public Cursor cursor;
    /**
     * Index of the "_id" column, set in changeCursor and read by getItemId; it is -1 while no
     * cursor is held.
     */
    public int rowIdColumn;

    public CursorFilter filter;

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup parent);

    public abstract void bindView(View view, Cursor cursor);

    @Override
    public final int getCount() {
        return (dataValid && cursor != null) ? cursor.getCount() : 0;
    }

    @Override
    public final Object getItem(int position) {
        if (!dataValid || cursor == null) {
            return null;
        }

        // The shared cursor itself is returned after the move, so the object a caller holds shifts
        // to another row as soon as any other position is requested.
        cursor.moveToPosition(position);

        return cursor;
    }

    @Override
    public final long getItemId(int position) {
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }

        // Zero covers a missing or invalid cursor and also a position the cursor cannot move to.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }

        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        // A recycled row view is reused and only rebound; newView runs only when the list offers
        // none.
        if (view == null) view = newView(parent);

        bindView(view, cursor);

        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (!dataValid) return null;

        cursor.moveToPosition(position);

        if (view == null) {
            // Drop-down rows are inflated from the suggestions adapter's own layout.
            SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this;

            view = suggestionsAdapter.dropDownInflater.inflate(suggestionsAdapter.dropDownLayout, parent, false);
        }

        bindView(view, cursor);

        return view;
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            filter = new CursorFilter();

            filter.adapter = this;
        }

        return filter;
    }

    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = cursor;

        // Passing the cursor already held changes nothing, and because oldCursor is cleared it is
        // not closed either.
        if (newCursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);

                if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
            }

            cursor = newCursor;

            if (newCursor != null) {
                if (changeObserver != null) newCursor.registerContentObserver(changeObserver);

                if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);

                // getColumnIndexOrThrow throws IllegalArgumentException when the new cursor has no
                // "_id" column.
                rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                dataValid = true;

                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                dataValid = false;

                notifyDataSetInvalidated();
            }
        }

        // The replaced cursor is closed last, after the adapter already points at the new one and
        // listeners were notified.
        if (oldCursor != null) oldCursor.close();
    }
}
