package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined API 29+ edge-to-edge set-up: hands on to EdgeToEdgeApi29.
 */
public final class EdgeToEdgeSetUpApi29 extends EdgeToEdgeSetUp {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi29().setUp(statusBarStyle, navigationBarStyle, window, view,
                statusBarIsDark, navigationBarIsDark);
    }
}
