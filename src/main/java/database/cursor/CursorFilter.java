/*
 * Runs a suggestions query for the typed text and hands the resulting cursor to the adapter.
 * performFiltering builds the cursor and counts it so the query executes on the filter's worker
 * thread, and publishResults then swaps it in through changeCursor, which closes the cursor it
 * replaces. The adapter field must be set before use and must be a SuggestionsAdapter.
 */
package database.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    public CursorOwner adapter;

    @Override
    public final CharSequence convertResultToString(Object result) {
        return ((SuggestionsAdapter) adapter).convertToString((Cursor) result);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) adapter;

        // A null constraint is queried as the empty string.
        String query = (constraint == null) ? "" : constraint.toString();

        Cursor cursor = null;

        // Nothing is queried unless the anchor view and its window are both visible; otherwise the
        // result is empty.
        if (suggestionsAdapter.anchorView.getVisibility() == View.VISIBLE
                && suggestionsAdapter.anchorView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = suggestionsAdapter.runQuery(suggestionsAdapter.queryTarget, query);

                // getCount forces the query to run here rather than later, when rows are first
                // read.
                if (cursor != null) cursor.getCount();
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        Filter.FilterResults results = new Filter.FilterResults();

        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        CursorOwner adapter = this.adapter;

        Cursor oldCursor = ((CursorAdapter) adapter).cursor;

        // An empty or failed query leaves the current cursor shown, and the same cursor is never
        // swapped in again.
        if (results.values != null && results.values != oldCursor) {
            SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) adapter;

            suggestionsAdapter.changeCursor((Cursor) results.values);
        }
    }
}
