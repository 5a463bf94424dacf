package app.compat;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {
    /**
     * Throws ClassCastException when the object is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, androidx.activity.v_2 callback) {
        // 1000000 is PRIORITY_OVERLAY, which ranks above default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
