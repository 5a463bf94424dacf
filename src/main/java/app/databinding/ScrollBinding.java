/*
 * Abstract binding that exposes a home button image and a NestedScrollView, both set once at
 * construction; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollBinding extends ViewDataBinding {
    public final ImageView imageHomeButton;
    public final NestedScrollView scrollView;
    public static final int DEFAULT_STATE = 0;

    public ScrollBinding(View root, ImageView imageview, NestedScrollView nestedscrollview) {
        super(root);
        this.imageHomeButton = imageview;
        this.scrollView = nestedscrollview;
    }
}
