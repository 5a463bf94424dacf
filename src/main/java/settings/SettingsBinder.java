package settings;

import app.databinding.ActivitySettingsBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.timepicker.a_2;
import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import common.UnitValue;

import function.UnaryFunction;

import lambda.FunctionBase;

/**
 * Attaches one SettingsClickHandler to each settings control.
 */
public final class SettingsBinder extends FunctionBase implements UnaryFunction {

    public final SettingsActivity activity;

    public SettingsBinder(SettingsActivity settings) {
        super(1);
        this.activity = settings;
    }

    @Override
    public final Object apply(Object object) {
        ActivitySettingsBinding binding = (ActivitySettingsBinding) object;
        a_2.v(binding, "$this$withBinding");
        TextView textView = binding.textButtonDark;
        a_2.u(textView, "textButtonDark");
        SettingsActivity settings = this.activity;
        // Indexes 0 to 3 must stay in step with SettingsClickHandler.dispatch: dark, light,
        // system, home.
        a_2.i(textView, new SettingsClickHandler(0, settings));
        TextView textView2 = binding.textButtonLight;
        a_2.u(textView2, "textButtonLight");
        a_2.i(textView2, new SettingsClickHandler(1, settings));
        TextView textView3 = binding.textButtonSystem;
        a_2.u(textView3, "textButtonSystem");
        a_2.i(textView3, new SettingsClickHandler(2, settings));
        ImageView imageView = binding.imageHomeButton;
        a_2.u(imageView, "imageHomeButton");
        a_2.i(imageView, new SettingsClickHandler(3, settings));
        LinearLayout linearLayout = binding.layoutButtonTheme;
        a_2.u(linearLayout, "layoutButtonTheme");
        // Index 5 falls to the default branch. That branch needs the binding as target instead of
        // the activity and opens the theme options.
        a_2.i(linearLayout, new SettingsClickHandler(5, binding));
        return UnitValue.INSTANCE;
    }
}
