/*
 * Touch exploration listener that toggles whether the end icon view is important for
 * accessibility, but only for a non-editable dropdown. Equality and hashing go through the wrapped
 * owner.
 */
package app.compat;

import androidx.core.view.ViewCompat;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import listeners.DelegatingListener;

import widgets.DropdownMenuDelegate;

import app.base.UiHelpers;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        // Two listeners are equal when their owners are equal, so a new wrapper around the same
        // owner matches an older one in any equals-based lookup.
        boolean equal = false;
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = (TouchExplorationListener) o;

        TouchExplorationCallback callback = this.owner;
        if (callback.equals(touchExplorationListener.owner)) {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the owner's hash so that equal listeners hash alike; a null owner throws here and
        // in equals.
        final TouchExplorationCallback callback = this.owner;
        return callback.hashCode();
    }

    public final TouchExplorationCallback owner;

    @Override  // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The owner must be a DelegatingListener whose delegate is a DropdownMenuDelegate, or
        // these casts throw.
        final DropdownMenuDelegate delegate = (DropdownMenuDelegate) ((DelegatingListener) this.owner).delegate;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // Editable fields and a missing text view leave the icon's importance unchanged.
        if (autoCompleteTextView == null || UiHelpers.isEditable(autoCompleteTextView)) {
            return;
        }
        // The end icon is hidden from accessibility while touch exploration is on.
        int importance = enabled ? 2 : 1;
        ViewCompat.setImportantForAccessibility(delegate.endIconView, importance);
    }
}
