package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the data binding runtime's DataBindingUtil: inflate inflates a layout and binds it
 * through the one mapper every inflate goes through.
 */
public final class DataBindingUtil {
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, null, false);
        return mapper.getDataBinder(root, layoutId);
    }
}
