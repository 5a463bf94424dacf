package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatusBindingImpl extends StatusBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final TextView titleText2;

    public StatusBindingImpl(View root) {
        // Slots 0 to 4 hold the frame and four text views, and ids in viewIdMap fill slots 5 to 7,
        // so the size 8 must reach index 7.
        this(root, mapBindings(root, 8, viewIdMap));
    }

    private StatusBindingImpl(View root, Object[] objs) {
        super(root, (ImageView) objs[5], (LinearLayout) objs[6], (LinearLayout) objs[7], (FrameLayout) objs[0], (TextView) objs[3], (TextView) objs[4], (TextView) objs[2]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        this.titleText2 = (TextView) objs[1];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 4 forces a full first pass because it satisfies both the status mask 5 and the
            // text mask 6.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawableId = null;
        Drawable leftDrawableId = null;
        int id = 0;
        Integer id2 = this.statusCode;
        int constatusVarId = 0;
        boolean statStatusVarId = false;
        Drawable rightDrawableId = null;
        String cardPrimary = this.statusText;
        if ((5 & dirtyFlags) != 0) {
            // A null statusCode counts as 0, so it highlights valueText.
            constatusVarId = (id2 == null) ? 0 : id2;
            // Only the text view matching the status code gets the highlight background.
            boolean leftColorId = constatusVarId == 2;
            boolean rightColorId = constatusVarId == id;
            statStatusVarId = constatusVarId == 1;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= leftColorId ? 256L : 128L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= rightColorId ? 64L : 32L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= statStatusVarId ? 16L : 8L;
            }
            // Code 0 highlights valueText, 1 titleText and 2 subtitleText; any other code leaves
            // all three backgrounds null.
            drawableId = leftColorId ? ContextCompat.getDrawable(this.subtitleText.getContext(), 2131230876) : null;
            leftDrawableId = rightColorId ? ContextCompat.getDrawable(this.valueText.getContext(), 2131230876) : null;
            rightDrawableId = statStatusVarId ? ContextCompat.getDrawable(this.titleText.getContext(), 2131230876) : null;
        }
        // Mask 6 means statusText changed (bit 2) or a full rebind is due (bit 4).
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, cardPrimary);
        }
        // Assigning null to the views that do not match removes an earlier highlight when the code
        // changes.
        if ((dirtyFlags & 5) != 0) {
            this.titleText.setBackground(rightDrawableId);
            this.subtitleText.setBackground(drawableId);
            this.valueText.setBackground(leftDrawableId);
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
        sparseIntArray.put(2131362016, 5);
        sparseIntArray.put(2131362033, 6);
        sparseIntArray.put(2131362035, 7);
    }
}
