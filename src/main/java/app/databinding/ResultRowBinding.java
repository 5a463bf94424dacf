package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratix.stormdefen.internal.JetView;

/**
 * Holds the row's views, all fixed at construction, plus two texts that are read again on each
 * binding pass.
 */
public abstract class ResultRowBinding extends ViewDataBinding {
    public final JetView jetView;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    /**
     * Not final, and read only inside executeBindings, so a new value appears only after a pass
     * whose dirty bits cover it.
     */
    public String secondaryText;
    public String primaryText;
    public static final int DEFAULT_STATE = 0;

    public ResultRowBinding(View root, JetView jetview, ImageView imageview, ImageView imageview1, ImageView imageview2, ImageView imageview3, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2, TextView textview3) {
        super(root);
        this.jetView = jetview;
        this.imageOne = imageview;
        this.imageTwo = imageview1;
        this.imageThree = imageview2;
        this.imageFour = imageview3;
        this.linearLayout = linearlayout;
        this.titleText = textview;
        this.subtitleText = textview1;
        this.valueText = textview2;
        this.labelText = textview3;
    }
}
