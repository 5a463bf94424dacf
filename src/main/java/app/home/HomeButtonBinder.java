/*
 * Wires the four home-screen buttons to HomeNavigationAction, each with a click animation from
 * UiHelpers. The kind passed decides where a tap leads, so this mapping must stay in line with the
 * switch in HomeNavigationAction.performAction.
 */
package app.home;

import app.base.UiHelpers;
import app.databinding.CardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixratix.stormdefen.presentation.home.HomeActivity;

public final class HomeButtonBinder extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeButtonBinder(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        CardBinding binding = (CardBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        ImageView imageButtonInfo = binding.imageButtonInfo;
        Intrinsics.checkNotNullExpressionValue(imageButtonInfo, "imageButtonInfo");
        HomeActivity homeActivity = this.activity;
        // Info uses kind 1 and settings kind 2, which open the info and settings screens.
        UiHelpers.animatedOnClick(imageButtonInfo, new HomeNavigationAction(homeActivity, 1));
        ImageView imageButtonSettings = binding.imageButtonSettings;
        Intrinsics.checkNotNullExpressionValue(imageButtonSettings, "imageButtonSettings");
        UiHelpers.animatedOnClick(imageButtonSettings, new HomeNavigationAction(homeActivity, 2));
        TextView textButtonPlay = binding.textButtonPlay;
        Intrinsics.checkNotNullExpressionValue(textButtonPlay, "textButtonPlay");
        // Play uses kind 0, the star-based flight, and the by-time button uses kind 3, the
        // two-minute timed flight.
        UiHelpers.animatedOnClick(textButtonPlay, new HomeNavigationAction(homeActivity, 0));
        TextView textButtonByTime = binding.textButtonByTime;
        Intrinsics.checkNotNullExpressionValue(textButtonByTime, "textButtonByTime");
        UiHelpers.animatedOnClick(textButtonByTime, new HomeNavigationAction(homeActivity, 3));
        return Unit.INSTANCE;
    }
}
