/*
 * Builds dropdown rows for search suggestions: runQuery asks the anchor view's content resolver
 * for the rows matching a query, newView inflates dropDownLayout without attaching it, and
 * bindView fills each row through convertToString. The inflater is made once, from the anchor's
 * context, in the constructor.
 */
package widget;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import database.cursor.CursorAdapter;

/**
 * Lists search suggestions from a content provider. The provider gets the query as the last path
 * segment of queryTarget and answers with "_id" and SearchManager.SUGGEST_COLUMN_TEXT_1 columns;
 * each row shows its text in the android.R.id.text1 view of dropDownLayout.
 */
public final class SuggestionsAdapter extends CursorAdapter {
    public final View anchorView;
    public final Uri queryTarget;
    public final LayoutInflater dropDownInflater;
    public final int dropDownLayout;

    public SuggestionsAdapter(View anchorView, Uri queryTarget, int dropDownLayout) {
        this.anchorView = anchorView;
        this.queryTarget = queryTarget;
        this.dropDownInflater = LayoutInflater.from(anchorView.getContext());
        this.dropDownLayout = dropDownLayout;
    }

    public final Cursor runQuery(Uri queryTarget, String query) {
        // appendPath encodes the query, so "a b" becomes the path segment a%20b.
        Uri uri = queryTarget.buildUpon().appendPath(query).build();
        return anchorView.getContext().getContentResolver().query(uri, null, null, null, null);
    }

    @Override
    public final String convertToString(Cursor cursor) {
        // A null cursor yields null text instead of throwing.
        if (cursor == null) {
            return null;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider leaves out the
        // text column.
        return cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1));
    }

    @Override
    public final View newView(ViewGroup parent) {
        // false leaves attaching to the adapter view; the parent only supplies layout params.
        return dropDownInflater.inflate(dropDownLayout, parent, false);
    }

    @Override
    public final void bindView(View view, Cursor cursor) {
        // dropDownLayout must contain a TextView with id android.R.id.text1, or setText fails on
        // null.
        TextView text = view.findViewById(android.R.id.text1);
        text.setText(convertToString(cursor));
    }
}
