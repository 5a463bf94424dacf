/*
 * Concrete card binding with no variables to bind: executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether any bit is still set. Both lock on the instance, so a check
 * cannot see a half-finished reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixratix.stormdefen.R;

public final class CardBindingImpl extends CardBinding {
    /**
     * Filled once in the static block; keys are layout view ids and values are slot indexes 1 to 5
     * in the bound-view array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; both methods here read and write it under this object's
     * monitor.
     */
    public long dirtyFlags;

    public CardBindingImpl(View root, ImageView imageview, ImageView imageview1, ConstraintLayout constraintlayout, TextView textview, TextView textview1) {
        super(root, imageview, imageview1, constraintlayout, textview, textview1);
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_logo, 1);
        sparseIntArray.put(R.id.image_button_info, 2);
        sparseIntArray.put(R.id.image_button_settings, 3);
        sparseIntArray.put(R.id.text_button_play, 4);
        sparseIntArray.put(R.id.text_button_by_time, 5);
    }
}
