/*
 * Concrete frame binding with no bound variables: executeBindings zeroes dirtyFlags under the
 * instance lock and hasPendingBindings reads it under the same lock, so after a pass nothing is
 * pending until a bit is set again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends FrameBinding {
    public long dirtyFlags;

    public FrameBindingImpl(View root, FrameLayout framelayout) {
        super(root, framelayout);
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
}
