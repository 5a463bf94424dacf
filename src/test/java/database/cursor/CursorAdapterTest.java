/*
 * Tests SuggestionsAdapter and its CursorFilter against Words, an in-process content provider that
 * answers a query URI with the words starting with its last path segment. setUp registers the
 * provider under the words authority and builds the adapter on an anchor view whose window
 * visibility a test can change. It then publishes the al query, which leaves alpha and alps in the
 * cursor. Calling performFiltering and then publishResults directly keeps filtering on the test
 * thread. The After hook swaps in a null cursor so that each test's last cursor is closed.
 */
package database.cursor;

import static org.junit.Assert.*;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.SuggestionsAdapter;

@RunWith(RobolectricTestRunner.class)
public class CursorAdapterTest {
    public static final class Words extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            String query = uri.getLastPathSegment();
            // The query boom throws, so a test can publish the result of a failing query.
            if (query.equals("boom")) throw new IllegalStateException();
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
            String[] words = {"alpha", "beta", "alps"};
            // The ids are 10 plus the word's index: alpha 10, beta 11, alps 12. The al prefix
            // matches alpha and alps, which gives 2 rows.
            for (int i = 0; i < 3; i++) if (words[i].startsWith(query)) cursor.addRow(new Object[] {10 + i, words[i]});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The anchor's getWindowVisibility override returns this value, so a test can set GONE to make
     * the anchor look like it sits in a hidden window.
     */
    private int windowVisibility = View.VISIBLE;
    private SuggestionsAdapter adapter;
    private CursorFilter filter;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(Words.class, "words");
        // The anchor stands for a search field in a shown window.
        View anchor = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getWindowVisibility() {
                return windowVisibility;
            }
        };
        adapter = new SuggestionsAdapter(anchor, Uri.parse("content://words/q"), android.R.layout.simple_list_item_1);
        filter = (CursorFilter) adapter.getFilter();
        filter.publishResults("al", filter.performFiltering("al"));
    }

    @After
    public void closeCursor() {
        adapter.changeCursor(null);
    }

    @Test
    public void listsBindsAndFiltersRows() {
        assertEquals(2, adapter.getCount());
        // Row 1 is alps, whose id is 10 + 2 = 12.
        assertEquals(12, adapter.getItemId(1));
        assertEquals("alps", filter.convertResultToString(adapter.getItem(1)));
        TextView row = (TextView) adapter.getView(0, null, null);
        assertEquals("alpha", row.getText().toString());
        // Handing the row back as convertView must reuse that same view and rebind it to row 1's
        // text.
        assertSame(row, adapter.getView(1, row, null));
        assertEquals("alps", row.getText().toString());
        assertEquals("alpha", ((TextView) adapter.getDropDownView(0, null, null)).getText().toString());

        // Publishing b swaps in a new cursor that holds only beta, with id 11, and the old cursor
        // must be closed.
        Cursor old = adapter.cursor;
        filter.publishResults("b", filter.performFiltering("b"));
        assertTrue(old.isClosed());
        assertEquals(11, adapter.getItemId(0));
    }

    @Test
    public void failedOrHiddenQueryKeepsTheCursorAndNullEmptiesIt() {
        // An empty result is not published: the adapter keeps its cursor.
        Cursor cursor = adapter.cursor;
        filter.publishResults("boom", filter.performFiltering("boom"));
        // The anchor is made invisible and then its window is hidden; each time, b's result must
        // not replace the cursor.
        adapter.anchorView.setVisibility(View.INVISIBLE);
        filter.publishResults("b", filter.performFiltering("b"));
        adapter.anchorView.setVisibility(View.VISIBLE);
        windowVisibility = View.GONE;
        filter.publishResults("b", filter.performFiltering("b"));
        assertSame(cursor, adapter.cursor);
        assertEquals(2, adapter.getCount());

        // A null cursor closes the kept one and leaves an empty adapter, whose getItem gives null
        // instead of throwing.
        adapter.changeCursor(null);
        assertTrue(cursor.isClosed());
        assertEquals(0, adapter.getCount());
        assertNull(adapter.getItem(0));
    }
}
