/*
 * Reads the system bars' insets and sets them as the view's padding on each dispatch, replacing
 * any padding set before. It returns the same insets without consuming them, so they are passed on
 * unchanged.
 */
package widgets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the screen's root by the system bars, so content stays clear of them edge to edge.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
