/*
 * Abstract binding for a theme settings view that holds the home button, two linear layouts, a
 * frame layout and three option text views as final fields fixed at construction. Its two mutable
 * variables are read by the implementation on each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * selectedTheme picks which of textButtonDark, textButtonSystem and textButtonLight gets a
 * highlight background. themeName goes to a separate text view on the implementation.
 */
public abstract class StatusBinding extends ViewDataBinding {
    public final ImageView imageHomeButton;
    public final LinearLayout layoutButtonTheme;
    public final LinearLayout layoutThemeOptions;
    public final FrameLayout frameLayout;
    public final TextView textButtonDark;
    public final TextView textButtonSystem;
    public final TextView textButtonLight;
    /**
     * Nullable status code; the implementation treats null as 0, and only 0, 1 and 2 map to a
     * highlighted option.
     */
    public Integer selectedTheme;
    /**
     * Copied as is into the implementation's own text view when bit 2 or bit 4 is pending.
     */
    public String themeName;
    public static final int DEFAULT_STATE = 0;

    public StatusBinding(View root, ImageView imageview, LinearLayout linearlayout, LinearLayout linearlayout1, FrameLayout framelayout, TextView textview, TextView textview1, TextView textview2) {
        super(root);
        this.imageHomeButton = imageview;
        this.layoutButtonTheme = linearlayout;
        this.layoutThemeOptions = linearlayout1;
        this.frameLayout = framelayout;
        this.textButtonDark = textview;
        this.textButtonSystem = textview1;
        this.textButtonLight = textview2;
    }
}
