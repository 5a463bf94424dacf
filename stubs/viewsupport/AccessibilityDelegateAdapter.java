// Stand-in for the accessibility delegate base of the time picker's labels: an AndroidX
// AccessibilityDelegateCompat (installed with ViewCompat.setAccessibilityDelegate) whose node info
// and action calls go to d and g; frameworkDelegate is the platform's default behaviour.
package viewsupport;

import accessibility.NodeInfoWrapper;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateAdapter extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate frameworkDelegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new NodeInfoWrapper(info));
    }

    public void d(View host, NodeInfoWrapper info) {
        frameworkDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        return g(host, action, args);
    }

    public boolean g(View host, int action, Bundle args) {
        return super.performAccessibilityAction(host, action, args);
    }
}
