/*
 * Concrete theme binding that maps the root into an eight-slot array, turns the selected code into
 * a highlight background on one of three option texts, and shows themeName in an extra text view.
 * The public constructor passes the mapped array to the private one, which casts slots to fields,
 * clears tags on the views it writes, tags the root, sets flag 4 and requests a rebind. Each pass
 * snapshots and clears dirtyFlags under the lock. Bit 1 or 4 recomputes all three backgrounds, and
 * bit 2 or 4 resets the name text.
 */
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

import com.ixratix.stormdefen.R;

public final class StatusBindingImpl extends StatusBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final TextView themeNameText;

    public StatusBindingImpl(View root) {
        // Slots 0 to 4 hold the frame layout, themeNameText and the three option texts, and the
        // map fills 5 to 7, so size 8 reaches index 7.
        this(root, mapBindings(root, 8, viewIdMap));
    }

    private StatusBindingImpl(View root, Object[] objs) {
        // Slot order differs from parameter order: slot 2 is textButtonLight, 3 textButtonDark and
        // 4 textButtonSystem.
        super(root, (ImageView) objs[5], (LinearLayout) objs[6], (LinearLayout) objs[7], (FrameLayout) objs[0], (TextView) objs[3], (TextView) objs[4], (TextView) objs[2]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        this.themeNameText = (TextView) objs[1];
        this.themeNameText.setTag(null);
        this.textButtonDark.setTag(null);
        this.textButtonSystem.setTag(null);
        this.textButtonLight.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 4 falls inside both masks 5 and 6, so the first pass sets all three backgrounds
            // and the name text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing together lets a bit set during the pass survive to the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable systemBackground = null;
        Drawable lightBackground = null;
        Integer selectedTheme = this.selectedTheme;
        // These defaults stay only when bits 1 and 4 are both clear, and in that case the
        // background block below is skipped too.
        int selectedOrdinal = 0;
        boolean isDark = false;
        Drawable darkBackground = null;
        String themeName = this.themeName;
        if ((5 & dirtyFlags) != 0) {
            // A null selectedTheme counts as 0, so it highlights textButtonLight.
            selectedOrdinal = (selectedTheme == null) ? 0 : selectedTheme;
            // Only the text view matching the status code gets the highlight background.
            boolean isSystem = selectedOrdinal == 2;
            boolean isLight = selectedOrdinal == 0;
            isDark = selectedOrdinal == 1;
            // These ORs change only the local copy, not the field, so they mark nothing pending
            // for later passes.
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isSystem ? 256L : 128L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isLight ? 64L : 32L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isDark ? 16L : 8L;
            }
            // Code 0 highlights textButtonLight, 1 textButtonDark and 2 textButtonSystem; any other
            // code leaves all three backgrounds null.
            systemBackground = isSystem ? ContextCompat.getDrawable(this.textButtonSystem.getContext(), R.drawable.option_selected) : null;
            lightBackground = isLight ? ContextCompat.getDrawable(this.textButtonLight.getContext(), R.drawable.option_selected) : null;
            darkBackground = isDark ? ContextCompat.getDrawable(this.textButtonDark.getContext(), R.drawable.option_selected) : null;
        }
        // Mask 6 means themeName changed (bit 2) or a full rebind is due (bit 4).
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.themeNameText, themeName);
        }
        // All three backgrounds are set together, so the previously highlighted option loses its
        // background when the code changes; for example, code 1 sets darkBackground and passes
        // null to the other two.
        if ((dirtyFlags & 5) != 0) {
            this.textButtonDark.setBackground(darkBackground);
            this.textButtonSystem.setBackground(systemBackground);
            this.textButtonLight.setBackground(lightBackground);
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
        sparseIntArray.put(R.id.image_home_button, 5);
        sparseIntArray.put(R.id.layout_button_theme, 6);
        sparseIntArray.put(R.id.layout_theme_options, 7);
    }
}
