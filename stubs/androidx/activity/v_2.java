package androidx.activity;

import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.activity's platform back callback (the lambda OnBackPressedDispatcher
 * registers on API 33+): an OnBackInvokedCallback that runs its action on back.
 */
public final class v_2 implements OnBackInvokedCallback {
    public final Function0<Unit> action;

    public v_2(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onBackInvoked() {
        action.invoke();
    }
}
