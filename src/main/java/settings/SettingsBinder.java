package settings;

import app.base.UiHelpers;
import app.databinding.StatusBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Attaches one SettingsClickHandler to each settings control.
 */
public final class SettingsBinder extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public SettingsBinder(SettingsActivity settings) {
        super(1);
        this.activity = settings;
    }

    @Override
    public final Object invoke(Object object) {
        StatusBinding binding = (StatusBinding) object;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        TextView textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "textButtonDark");
        SettingsActivity settings = this.activity;
        // Indexes 0 to 3 must stay in step with SettingsClickHandler.dispatch: dark, light,
        // system, home.
        UiHelpers.animatedOnClick(textView, new SettingsClickHandler(0, settings));
        TextView textView2 = binding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView2, "textButtonLight");
        UiHelpers.animatedOnClick(textView2, new SettingsClickHandler(1, settings));
        TextView textView3 = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView3, "textButtonSystem");
        UiHelpers.animatedOnClick(textView3, new SettingsClickHandler(2, settings));
        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHomeButton");
        UiHelpers.animatedOnClick(imageView, new SettingsClickHandler(3, settings));
        LinearLayout linearLayout = binding.leftLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutButtonTheme");
        // Index 5 falls to the default branch. That branch needs the binding as target instead of
        // the activity and opens the theme options.
        UiHelpers.animatedOnClick(linearLayout, new SettingsClickHandler(5, binding));
        return Unit.INSTANCE;
    }
}
