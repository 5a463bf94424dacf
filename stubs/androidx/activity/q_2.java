package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined API 29+ edge-to-edge set-up: hands on to EdgeToEdgeApi29.
 */
public final class q_2 extends r_2 {
    @Override
    public void a(E_2 statusBarStyle, E_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi29().setUp(statusBarStyle.style, navigationBarStyle.style, window, view,
                statusBarIsDark, navigationBarIsDark);
    }
}
