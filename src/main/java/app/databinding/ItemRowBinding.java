/*
 * Abstract binding for a result row built around a JetView, exposing the home button, the result
 * layout, the play-again and result texts and the score text as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratix.stormdefen.internal.JetView;

/**
 * Row views fixed at construction; timeText exists only on the implementation. score and timeLeft
 * are mutable and read on each pass.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
    public final JetView jetView;
    public final ImageView imageHomeButton;
    public final LinearLayout layoutResult;
    public final TextView textButtonPlayAgain;
    public final TextView textResult;
    public final TextView scoreText;
    /**
     * Passed by the implementation as the argument of the time_left string resource; a null value
     * is passed along as is.
     */
    public String timeLeft;
    /**
     * Written straight to scoreText when bit 1 or bit 4 of the implementation's dirtyFlags is set.
     */
    public String score;
    public static final int DEFAULT_STATE = 0;

    public ItemRowBinding(View root, JetView jetview, ImageView imageview, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2) {
        super(root);
        this.jetView = jetview;
        this.imageHomeButton = imageview;
        this.layoutResult = linearlayout;
        this.textButtonPlayAgain = textview;
        this.textResult = textview1;
        this.scoreText = textview2;
    }
}
