package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixratix.stormdefen.internal.JetView;

/**
 * Row views fixed at construction; labelText exists only on the implementation. primaryText and
 * secondaryText are mutable and read on each pass.
 */
public abstract class ItemRowBinding extends ViewDataBinding {
    public final JetView jetView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public String secondaryText;
    public String primaryText;
    public static final int DEFAULT_STATE = 0;

    public ItemRowBinding(View root, JetView jetview, ImageView imageview, LinearLayout linearlayout, TextView textview, TextView textview1, TextView textview2) {
        super(root);
        this.jetView = jetview;
        this.imageView = imageview;
        this.linearLayout = linearlayout;
        this.titleText = textview;
        this.subtitleText = textview1;
        this.valueText = textview2;
    }
}
