/*
 * Checks that a callback registered through BackCallbackCompat outranks a default-priority
 * callback registered later on the same dispatcher. A back key press and release in the focused
 * activity must reach only the compat callback.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewRootImpl;
import android.window.OnBackInvokedDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class BackCallbackCompatTest {
    @Test
    public void overlayCallbackRunsItsActionOnBack() {
        // Set before the activity is built, so its window dispatches back through
        // OnBackInvokedCallback.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        // Back keys reach the callbacks only in a focused window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        // Index 0 counts the compat callback and index 1 the default one; an array lets the
        // lambdas increment them.
        int[] runs = new int[2];
        BackCallbackCompat.registerCallback(dispatcher, () -> runs[0]++);
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, () -> runs[1]++);

        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the posted back dispatch before the counts are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {1, 0}, runs); // overlay ranks above the later default one
    }
}
