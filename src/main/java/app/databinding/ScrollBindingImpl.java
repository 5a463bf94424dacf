/*
 * Concrete scroll binding with nothing to bind: executeBindings only resets dirtyFlags under the
 * instance lock, and hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.ixratix.stormdefen.R;

public final class ScrollBindingImpl extends ScrollBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; guarded by this object's monitor.
     */
    public long dirtyFlags;

    public ScrollBindingImpl(View root, ImageView imageview, NestedScrollView nestedscrollview) {
        super(root, imageview, nestedscrollview);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // View ids mapped to their slots in the bound-view array.
    static {
        // Two ids take slots 1 and 2; this map assigns nothing to slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_home_button, 1);
        sparseIntArray.put(R.id.text_info, 2);
    }
}
