package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Layout holder with two images, a root layout and two texts, all fixed at construction; it has no
 * bindable variables.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final ImageView imageButtonInfo;
    public final ImageView imageButtonSettings;
    public final ConstraintLayout rootLayout;
    public final TextView textButtonByTime;
    public final TextView textButtonPlay;
    public static final int DEFAULT_STATE = 0;

    public CardBinding(View root, ImageView imageview, ImageView imageview1, ConstraintLayout constraintlayout, TextView textview, TextView textview1) {
        super(root);
        this.imageButtonInfo = imageview;
        this.imageButtonSettings = imageview1;
        this.rootLayout = constraintlayout;
        this.textButtonByTime = textview;
        this.textButtonPlay = textview1;
    }
}
