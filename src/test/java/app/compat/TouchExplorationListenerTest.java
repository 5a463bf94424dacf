/*
 * Tests TouchExplorationListener built over a DelegatingListener for a DropdownMenuDelegate. While
 * touch exploration is on and the field is non-editable, the end icon is hidden from
 * accessibility, and it is shown again when exploration stops. Listeners over the same owner
 * compare equal, so a fresh instance removes the registered one. A missing or editable text view
 * leaves the icon as it was.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import listeners.DelegatingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widgets.DropdownMenuDelegate;

@RunWith(RobolectricTestRunner.class)
public class TouchExplorationListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DropdownMenuDelegate dropdown = new DropdownMenuDelegate();
    /**
     * Every listener in a test wraps this one owner, which is what makes them equal.
     */
    private final DelegatingListener owner = new DelegatingListener(dropdown);

    @Test
    public void endIconHiddenFromAccessibilityWhileTouchExplorationIsOn() {
        dropdown.autoCompleteTextView = new AutoCompleteTextView(context);
        // TYPE_NULL makes the field non-editable, the case in which the listener changes the icon.
        dropdown.autoCompleteTextView.setInputType(InputType.TYPE_NULL);
        View icon = dropdown.endIconView = new View(context);
        AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
        manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(owner));
        // The assertion follows at once, so the shadow must notify the registered listener
        // synchronously.
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, icon.getImportantForAccessibility());
        shadowOf(manager).setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());

        // Listeners over one owner are equal: a new one removes the registered one.
        manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(owner));
        shadowOf(manager).setTouchExplorationEnabled(true);
        // Still YES: the removal worked, so turning exploration on again reaches no listener.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, icon.getImportantForAccessibility());
    }

    @Test
    public void editableOrMissingFieldIsLeftAlone() {
        View icon = dropdown.endIconView = new View(context);
        // The text view is still null here, and the call must neither throw nor touch the icon.
        new TouchExplorationListener(owner).onTouchExplorationStateChanged(true);
        dropdown.autoCompleteTextView = new AutoCompleteTextView(context);
        dropdown.autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        new TouchExplorationListener(owner).onTouchExplorationStateChanged(true);
        // AUTO is the View default, so neither call wrote to the icon.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, icon.getImportantForAccessibility());
    }
}
