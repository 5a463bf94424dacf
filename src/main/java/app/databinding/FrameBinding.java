/*
 * Abstract binding that holds a single FrameLayout, set once at construction, beside the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public static final int DEFAULT_STATE = 0;

    public FrameBinding(View root, FrameLayout framelayout) {
        super(root);
        this.frameLayout = framelayout;
    }
}
