/*
 * Parcelable base for saved state that wraps a parent state, with EMPTY_STATE marking that no
 * parent state exists.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import widget.SavedStateCreator;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<BaseSavedState> CREATOR = new SavedStateCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // Passing EMPTY_STATE stores null, while a real null is rejected above.
            this.superState = superState != EMPTY_STATE ? superState : null;
        }
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A parcel holding no parent state yields EMPTY_STATE, so the field is never null after
        // unparceling.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
