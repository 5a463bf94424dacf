// Stand-in for the accessibility actions the time picker adds to a node, handing on to AndroidX's
// AccessibilityActionCompat.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class NodeAction {
    public static final NodeAction CLICK = new NodeAction(AccessibilityActionCompat.ACTION_CLICK);

    public final AccessibilityActionCompat action;

    private NodeAction(AccessibilityActionCompat action) {
        this.action = action;
    }
}
