/*
 * Plain mutable holder whose two fields callers assign directly; either may still be null when
 * read.
 */
package widgets;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The views of a dropdown menu field: its text view (null until it exists) and its end icon.
 */
public final class DropdownMenuDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIconView;
}
