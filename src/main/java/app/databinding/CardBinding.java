package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Layout holder with two images, a container and two texts, all fixed at construction; it has no
 * bindable variables.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public static final int DEFAULT_STATE = 0;

    public CardBinding(View root, ImageView imageview, ImageView imageview1, ConstraintLayout constraintlayout, TextView textview, TextView textview1) {
        super(root);
        this.imageOne = imageview;
        this.imageTwo = imageview1;
        this.container = constraintlayout;
        this.titleText = textview;
        this.subtitleText = textview1;
    }
}
