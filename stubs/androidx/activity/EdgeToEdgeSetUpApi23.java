package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined edge-to-edge set-up before API 29: hands on to
 * EdgeToEdgeApi23.
 */
public final class EdgeToEdgeSetUpApi23 extends EdgeToEdgeSetUp {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi23().setUp(statusBarStyle, navigationBarStyle, window, view,
                statusBarIsDark, navigationBarIsDark);
    }
}
