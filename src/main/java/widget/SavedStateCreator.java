/*
 * Recreates saved states from a parcel, choosing by kind; both createFromParcel overloads end in
 * the class-loader version, so any kind but 3 fails with IllegalStateException.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import state.BaseSavedState;

/**
 * The Parcelable creators, one per kind. Kind 3 is BaseSavedState.CREATOR: it reads back a state
 * written with no parent as BaseSavedState.EMPTY_STATE, and a parent in the parcel is an error.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 3:
                // A non-null parent in the parcel means the state was not written as the empty
                // state, so it is rejected instead of being dropped.
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY_STATE;
            default:
                throw new IllegalStateException("no creator of kind " + kind);
        }
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final BaseSavedState[] newArray(int size) {
        // Entries start null, as Parcelable.Creator.newArray expects.
        return new BaseSavedState[size];
    }
}
