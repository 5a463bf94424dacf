package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixratix.stormdefen.R;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (not served in the form the app calls):
 * the base every binding shares, holding its root view; it collects a layout's views
 * (mapBindings), tags the root with its binding, and runs a binding pass while dirty flags are
 * pending (requestRebind).
 */
public abstract class ViewDataBinding {
    /** The id the root view keeps its binding under. */
    public static final int BINDING_TAG = R.id.data_binding_tag;

    private final View root;

    public ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Collects count views from the layout: the tagged root ("layout/...") at 0, a "binding_N"
     * tag at N, and a view whose id is in idMap at its mapped index.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray idMap) {
        Object[] views = new Object[count];
        mapViews(root, views, idMap, true);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray idMap, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout/")) {
            index = 0;
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (idMap != null && view.getId() != View.NO_ID) {
            index = idMap.get(view.getId(), -1);
        }
        if (index >= 0 && views[index] == null) {
            views[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), views, idMap, false);
            }
        }
    }

    public void setRootTag(View root) {
        root.setTag(BINDING_TAG, this);
    }

    /**
     * Tells property observers of a change; nothing in the app observes a binding.
     */
    public void notifyChange() {
    }

    /**
     * Runs the binding pass at once when flags are pending.
     */
    public void requestRebind() {
        // The pass runs within this call, whereas the data binding runtime posts it to the next
        // frame and skips it while the lifecycle owner is not started.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
