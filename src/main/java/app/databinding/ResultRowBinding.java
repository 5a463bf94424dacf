/*
 * Abstract binding for a result screen that, next to the JetView, home and play-again controls,
 * holds three life images and two star counters. totalStars and collectedStars are plain mutable
 * strings that the implementation copies into starsTotalText and starsText on each pass whose
 * flags cover them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratix.stormdefen.internal.JetView;

public abstract class ResultRowBinding extends ViewDataBinding {
    public final JetView jetView;
    public final ImageView imageHomeButton;
    public final ImageView imageLife1;
    public final ImageView imageLife2;
    public final ImageView imageLife3;
    public final LinearLayout layoutResult;
    public final TextView textButtonPlayAgain;
    public final TextView textResult;
    public final TextView starsText;
    public final TextView starsTotalText;
    /**
     * Shown in starsTotalText when bit 2 or bit 4 is pending.
     */
    public String totalStars;
    /**
     * Shown in starsText when bit 1 or bit 4 is pending.
     */
    public String collectedStars;
    public static final int DEFAULT_STATE = 0;

    public ResultRowBinding(View root, JetView jetview, ImageView imageview, ImageView imageview1, ImageView imageview2, ImageView imageview3, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2, TextView textview3) {
        super(root);
        this.jetView = jetview;
        this.imageHomeButton = imageview;
        this.imageLife1 = imageview1;
        this.imageLife2 = imageview2;
        this.imageLife3 = imageview3;
        this.layoutResult = linearlayout;
        this.textButtonPlayAgain = textview;
        this.textResult = textview1;
        this.starsText = textview2;
        this.starsTotalText = textview3;
    }
}
