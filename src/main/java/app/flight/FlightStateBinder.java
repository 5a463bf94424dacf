/*
 * Functions applied to the flight binding that set up or end a round. State 0 hands the presenter
 * to the jet view as its listener and wires the home and play-again buttons. State 1 stops the jet
 * and shows the lost message, and any other state stops it and shows the won message.
 * FlightPresenter uses 1 when the last life is spent and 2 when the target is reached.
 */
package app.flight;

import kotlin.jvm.functions.Function1;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.presentation.flight.FlightActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.base.UiHelpers;
import app.databinding.ResultRowBinding;

import kotlin.jvm.internal.Lambda;

public final class FlightStateBinder extends Lambda implements Function1 {
    public final int state;

    public final FlightActivity activity;

    @Override
    public final Object invoke(Object p1) {
        // Every case forwards to bindState, which does the branching.
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                this.bindState((ResultRowBinding) p1);
                return unit;
            case 1:
                this.bindState((ResultRowBinding) p1);
                return unit;
            default:
                this.bindState((ResultRowBinding) p1);
                return unit;
        }
    }

    public final void bindState(ResultRowBinding binding) {
        int currentState = state;
        FlightActivity flightActivity = activity;
        switch (currentState) {
            case 0: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                // Reading the presenter here builds it if nothing has yet.
                FlightPresenter presenter = (FlightPresenter) flightActivity.getPresenter();
                binding.jetView.setListener(presenter);

                ImageView homeButton = binding.imageHomeButton;
                Intrinsics.checkNotNullExpressionValue(homeButton, "imageHomeButton");
                // Action 1 finishes the activity and action 0 restarts the flight, each behind an
                // animated click.
                UiHelpers.animatedOnClick(homeButton, new FlightNavigationAction(flightActivity, 1));

                TextView playAgainButton = binding.textButtonPlayAgain;
                Intrinsics.checkNotNullExpressionValue(playAgainButton, "textButtonPlayAgain");
                UiHelpers.animatedOnClick(playAgainButton, new FlightNavigationAction(flightActivity, 0));
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                binding.jetView.cancelAnimation();
                // Visibility 0 is View.VISIBLE.
                binding.layoutResult.setVisibility(0);

                String message = flightActivity.getString(R.string.game_lost);
                binding.textResult.setText(message);
                return;
            }

            // Covers state 2 and every other value outside 0 and 1.
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                binding.jetView.cancelAnimation();
                binding.layoutResult.setVisibility(0);

                String message = flightActivity.getString(R.string.game_won);
                binding.textResult.setText(message);
                return;
            }
        }
    }

    /**
     * Holds the activity so it can reach the presenter, its strings and navigation.
     */
    public FlightStateBinder(FlightActivity activity, int state) {
        super(1);
        this.activity = activity;
        this.state = state;
    }
}
