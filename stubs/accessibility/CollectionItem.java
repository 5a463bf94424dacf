// Stand-in for the accessibility collection item info the time picker reports (a cell of a
// collection), handing on to AndroidX's CollectionItemInfoCompat.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionItem {
    public final AccessibilityNodeInfoCompat.CollectionItemInfoCompat info;

    private CollectionItem(AccessibilityNodeInfoCompat.CollectionItemInfoCompat info) {
        this.info = info;
    }

    public static CollectionItem of(
            int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return new CollectionItem(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
