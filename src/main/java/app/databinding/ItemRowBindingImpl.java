/*
 * Concrete row binding that finds its views through mapBindings and pushes score and timeLeft into
 * two text views. The public constructor maps the root into a seven-slot array and hands it to the
 * private one. That constructor casts each slot to its field, clears the tags on the views it
 * writes, tags the root, sets the full-rebind flag 4 and asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the text views whose bits are set.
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

public final class ItemRowBindingImpl extends ItemRowBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks score, bit 2 timeLeft and bit 4 a full rebind, as the masks in executeBindings
     * read them.
     */
    public long dirtyFlags;
    public final TextView timeText;

    public ItemRowBindingImpl(View root) {
        // Slots 0 to 2 hold jetView, timeText and scoreText, and ids in viewIdMap fill slots 3 to
        // 6, so the size 7 must reach index 6.
        this(root, mapBindings(root, 7, viewIdMap));
    }

    private ItemRowBindingImpl(View root, Object[] objs) {
        super(root, (JetView) objs[0], (ImageView) objs[3], (LinearLayout) objs[4], (TextView) objs[6], (TextView) objs[5], (TextView) objs[2]);
        // -1 sets every bit while the views are still being wired; it is replaced by 4 below.
        this.dirtyFlags = -1;
        this.jetView.setTag(null);
        this.timeText = (TextView) objs[1];
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Schedules executeBindings; because flag 4 is inside both masks 5 and 6, the first pass
        // fills both text views.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and resetting in one locked step means a bit set while the views are written is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once into locals, so each write in this pass uses the same
        // snapshot.
        String score = this.score;
        String timeLeft = this.timeLeft;
        String timeLabel = null;
        // The label shows the formatted string resource with timeLeft as its argument, not
        // the raw text.
        if ((dirtyFlags & 6) != 0) {
            timeLabel = this.timeText.getResources().getString(R.string.time_left, timeLeft);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeLabel);
        }
        // Example: flags 1 gives 1&5=1, so scoreText updates, while 1&6=0 leaves timeText as it
        // was.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, score);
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_home_button, 3);
        sparseIntArray.put(R.id.layout_result, 4);
        sparseIntArray.put(R.id.text_result, 5);
        sparseIntArray.put(R.id.text_button_play_again, 6);
    }
}
