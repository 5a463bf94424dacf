/*
 * Checks BaseSavedState's parcel round trip through CountState, a subclass that appends an int
 * after the parent's data. readBack writes a state to a fresh Parcel, rewinds it and rebuilds the
 * state with the Parcel constructor. The tests check that a parent Bundle survives the round trip
 * and that EMPTY_STATE stands for no parent and reads back as the same instance. They also check
 * that a null parent is rejected.
 */
package state;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSavedStateTest {
    static final class CountState extends BaseSavedState {
        final int count;

        CountState(Parcelable superState, int count) {
            super(superState);
            this.count = count;
        }

        CountState(Parcel source) {
            // The parent reads its part first, so count must be read after super, in the same
            // order writeToParcel writes it.
            super(source, CountState.class.getClassLoader());
            count = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(count);
        }
    }

    private static CountState readBack(CountState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Without rewinding to position 0, the constructor would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        return new CountState(parcel);
    }

    @Test
    public void stateReadBackKeepsItsParent() {
        Bundle parent = new Bundle();
        parent.putString("k", "v");
        CountState read = readBack(new CountState(parent, 7));
        assertEquals(7, read.count);
        assertEquals("v", ((Bundle) read.superState).getString("k"));
    }

    @Test
    public void emptyStateStandsForNoParent() {
        CountState state = new CountState(BaseSavedState.EMPTY_STATE, 1);
        assertNull(state.superState);
        assertSame(BaseSavedState.EMPTY_STATE, readBack(state).superState);
        assertThrows(IllegalArgumentException.class, () -> new CountState(null, 1));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(BaseSavedState.EMPTY_STATE, 0);
        parcel.writeParcelable(new Bundle(), 0);
        parcel.setDataPosition(0);
        // EMPTY_STATE written with writeParcelable comes back as the same instance, and the parcel
        // is left positioned at the Bundle.
        assertSame(BaseSavedState.EMPTY_STATE, parcel.readParcelable(getClass().getClassLoader()));
        // CREATOR then reads from the Bundle that follows EMPTY_STATE and must throw
        // IllegalStateException instead of building a state.
        assertThrows(IllegalStateException.class, () -> BaseSavedState.CREATOR.createFromParcel(parcel));
    }
}
