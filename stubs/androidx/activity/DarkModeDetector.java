package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for androidx.activity's inlined dark-mode test for system bar styles (private to
 * SystemBarStyle): true when the resources are in night mode.
 */
public final class DarkModeDetector extends Lambda implements Function1 {
    public static final DarkModeDetector INSTANCE = new DarkModeDetector();

    public DarkModeDetector() {
        super(1);
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
