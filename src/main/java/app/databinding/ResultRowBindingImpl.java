/*
 * Concrete result binding that writes the two star strings into their text views. Its constructor
 * takes the views ready made and neither sets flags nor requests a rebind, so dirtyFlags starts at
 * 0 and hasPendingBindings reports false until a bit is set. Each pass snapshots and clears the
 * flags under the instance lock and then writes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.internal.JetView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ResultRowBindingImpl extends ResultRowBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by this object's monitor; cleared at the start of each pass.
     */
    public long dirtyFlags;

    public ResultRowBindingImpl(View root, JetView jetview, ImageView imageview, ImageView imageview1, ImageView imageview2, ImageView imageview3, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2, TextView textview3) {
        super(root, jetview, imageview, imageview1, imageview2, imageview3, linearlayout, textview, textview1, textview2, textview3);
    }

    /**
     * Bit 1 marks collectedStars, bit 2 totalStars and bit 4 a full rebind. Mask 5 = 1|4 and mask
     * 6 = 2|4, so a full rebind refreshes both text views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a bit set while the views are being written
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Null strings are passed to setText unchanged.
        String collectedStars = this.collectedStars;
        String totalStars = this.totalStars;
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.starsText, collectedStars);
        }
        // Example: flags 2 gives 2&5=0 and 2&6=2, so only starsTotalText changes.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.starsTotalText, totalStars);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // View ids mapped to their slots in the bound-view array.
    static {
        // Seven ids fill slots 3 to 9, so an array mapped with this table needs at least ten
        // entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_life_1, 3);
        sparseIntArray.put(R.id.image_life_2, 4);
        sparseIntArray.put(R.id.image_life_3, 5);
        sparseIntArray.put(R.id.image_home_button, 6);
        sparseIntArray.put(R.id.layout_result, 7);
        sparseIntArray.put(R.id.text_result, 8);
        sparseIntArray.put(R.id.text_button_play_again, 9);
    }
}
