// Stand-in for the accessibility node info wrapper the time picker's delegates fill, handing on to
// AndroidX's AccessibilityNodeInfoCompat.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.nodeInfo = compat.unwrap();
    }

    public void setCollectionItemInfo(CollectionItem item) {
        compat.setCollectionItemInfo(item.info);
    }

    public void addAction(NodeAction action) {
        compat.addAction(action.action);
    }
}
