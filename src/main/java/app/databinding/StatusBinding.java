package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * statusCode picks which of titleText, subtitleText and valueText gets a highlight background.
 * statusText goes to a separate text view on the implementation.
 */
public abstract class StatusBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public Integer statusCode;
    public String statusText;
    public static final int DEFAULT_STATE = 0;

    public StatusBinding(View root, ImageView imageview, LinearLayout linearlayout, LinearLayout linearlayout1, FrameLayout framelayout, TextView textview, TextView textview1, TextView textview2) {
        super(root);
        this.imageView = imageview;
        this.leftLayout = linearlayout;
        this.rightLayout = linearlayout1;
        this.frameLayout = framelayout;
        this.titleText = textview;
        this.subtitleText = textview1;
        this.valueText = textview2;
    }
}
