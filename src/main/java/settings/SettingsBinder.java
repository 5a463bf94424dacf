/*
 * Wires click handlers onto the settings screen's binding when invoked with a StatusBinding. The
 * three theme buttons and the home image each get a SettingsClickHandler carrying the activity and
 * an index that picks its action. The theme row's handler carries the binding instead, because its
 * action only changes a view inside that binding. UiHelpers.animatedOnClick attaches each handler.
 */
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

public final class SettingsBinder extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public SettingsBinder(SettingsActivity settings) {
        super(1);
        this.activity = settings;
    }

    @Override
    public final Object invoke(Object object) {
        StatusBinding binding = (StatusBinding) object;
        // The parameter name in the message is the receiver of a withBinding lambda, reported if
        // the binding is null.
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        TextView textButtonDark = binding.textButtonDark;
        Intrinsics.checkNotNullExpressionValue(textButtonDark, "textButtonDark");
        SettingsActivity settings = this.activity;
        // Indices 0, 1 and 2 set the night, day and system themes through the presenter; index 3
        // finishes the activity.
        UiHelpers.animatedOnClick(textButtonDark, new SettingsClickHandler(0, settings));
        TextView textButtonLight = binding.textButtonLight;
        Intrinsics.checkNotNullExpressionValue(textButtonLight, "textButtonLight");
        UiHelpers.animatedOnClick(textButtonLight, new SettingsClickHandler(1, settings));
        TextView textButtonSystem = binding.textButtonSystem;
        Intrinsics.checkNotNullExpressionValue(textButtonSystem, "textButtonSystem");
        UiHelpers.animatedOnClick(textButtonSystem, new SettingsClickHandler(2, settings));
        ImageView imageHomeButton = binding.imageHomeButton;
        Intrinsics.checkNotNullExpressionValue(imageHomeButton, "imageHomeButton");
        UiHelpers.animatedOnClick(imageHomeButton, new SettingsClickHandler(3, settings));
        LinearLayout layoutButtonTheme = binding.layoutButtonTheme;
        Intrinsics.checkNotNullExpressionValue(layoutButtonTheme, "layoutButtonTheme");
        // Index 5 reaches the default branch of SettingsClickHandler.dispatch, which makes
        // layoutThemeOptions visible.
        UiHelpers.animatedOnClick(layoutButtonTheme, new SettingsClickHandler(5, binding));
        return Unit.INSTANCE;
    }
}
