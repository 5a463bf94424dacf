package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined edge-to-edge set-up: a lays out the window edge to edge
 * with the given bar styles.
 */
public abstract class r_2 {
    public abstract void a(E_2 statusBarStyle, E_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
