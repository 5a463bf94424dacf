package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined edge-to-edge set-up before API 29: hands on to
 * EdgeToEdgeApi23.
 */
public final class p_2 extends r_2 {
    @Override
    public void a(E_2 statusBarStyle, E_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi23().setUp(statusBarStyle.style, navigationBarStyle.style, window, view,
                statusBarIsDark, navigationBarIsDark);
    }
}
