/*
 * Applies one of two setups to a flight-time ItemRowBinding, chosen by kind. Kind 0 wires the
 * round: the presenter becomes the jet view's listener, and the home and play-again buttons get
 * FlightTimeActionListener actions 0 and 1. Any other kind shows the lost screen, which
 * FlightTimePresenter.onCrash requests with kind 1.
 */
package app.flighttime;

import app.base.UiHelpers;
import app.databinding.ItemRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

public final class FlightTimeBinder extends Lambda implements Function1 {
    public final int kind;
    public final FlightTimeActivity activity;

    public FlightTimeBinder(FlightTimeActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public void applyTo(ItemRowBinding binding) {
        FlightTimeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // Fails fast with an exception if the binding is null.
                    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                    FlightTimePresenter presenter = (FlightTimePresenter) activity.getPresenter();
                    // Registers the presenter, which implements AnimationCallback (onHit, onStart,
                    // onCrash), as the jet view's listener.
                    binding.jetView.setListener(presenter);
                    ImageView imageHomeButton = binding.imageHomeButton;
                    Intrinsics.checkNotNullExpressionValue(imageHomeButton, "imageHomeButton");
                    UiHelpers.animatedOnClick(imageHomeButton, new FlightTimeActionListener(activity, 0));
                    TextView textButtonPlayAgain = binding.textButtonPlayAgain;
                    Intrinsics.checkNotNullExpressionValue(textButtonPlayAgain, "textButtonPlayAgain");
                    UiHelpers.animatedOnClick(textButtonPlayAgain, new FlightTimeActionListener(activity, 1));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                    // The animation is stopped before the result panel is made visible (0 is
                    // View.VISIBLE) with the lost message. This is the same sequence
                    // FlightCountdownTimer.onFinish uses for a finished round.
                    binding.jetView.cancelAnimation();
                    binding.layoutResult.setVisibility(0);
                    binding.textResult.setText(activity.getString(R.string.game_lost));
                    return;
                }
        }
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyTo((ItemRowBinding) obj);
                return unit;
            default:
                applyTo((ItemRowBinding) obj);
                return unit;
        }
    }
}
