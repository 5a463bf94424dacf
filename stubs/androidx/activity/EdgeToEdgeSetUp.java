package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's inlined edge-to-edge set-up (its EdgeToEdge classes are private
 * to the package): setUp lays out the window edge to edge with the given bar styles.
 */
public abstract class EdgeToEdgeSetUp {
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
