package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the data binding runtime (not served in the form the app calls): the base every
 * binding shares, holding the root view f, and n1, which inflates a layout and binds it through the
 * mapper as DataBindingUtil.inflate does.
 */
public abstract class e_2 {
    public final View f;

    public e_2(View root) {
        this.f = root;
    }

    public static ViewDataBinding n1(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return b_2.a.b(root, layoutId);
    }
}
