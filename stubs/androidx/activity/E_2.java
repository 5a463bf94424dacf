package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's inlined system bar style: hands on to SystemBarStyle.auto.
 */
public final class E_2 {
    public final SystemBarStyle style;

    public E_2(int lightScrim, int darkScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
