/*
 * Counts down a timed flight round in one-second ticks and then ends it. Each tick hands the
 * remaining time to FlightTimeDisplay, which stores it and redraws the clock. On finish, the
 * presenter's score is compared with the saved best, the best is overwritten if beaten, and the
 * result panel is shown on the activity's binding.
 */
package app.flighttime;

import android.os.CountDownTimer;

import app.base.BaseView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ixratix.stormdefen.R;
import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

import app.databinding.ItemRowBinding;

import androidx.databinding.ViewDataBinding;

public final class FlightCountdownTimer extends CountDownTimer {
    public final FlightTimeDisplay display;
    public final FlightTimePresenter presenter;

    public FlightCountdownTimer(FlightTimeDisplay display, FlightTimePresenter presenter, long remainingTime) {
        // Ticks every 1000 ms. remainingTime is the total span, so onFinish follows once it runs
        // out.
        super(remainingTime, 1000L);
        this.display = display;
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        FlightTimePresenter p = presenter;
        String saved = p.playerPrefs.getString("last_score");
        // A missing or non-numeric saved value counts as a best of 0. Example: with "7" saved and
        // a score of 9, "9" is written and both shown numbers are 9; with a score of 5, it shows 7
        // and 5.
        Integer parsed = saved != null ? StringsKt.toIntOrNull(saved) : null;
        int best = parsed != null ? parsed.intValue() : 0;
        int score = p.score;
        if (score > best) {
            p.playerPrefs.putString("last_score", String.valueOf(score));
            best = p.score;
        }
        BaseView baseView = p.view;
        Intrinsics.checkNotNull(baseView);
        FlightTimeView flightTimeView = (FlightTimeView) baseView;
        Object[] scores = new Object[2];
        scores[0] = Integer.valueOf(best);
        scores[1] = Integer.valueOf(p.score);
        FlightTimeActivity activity = (FlightTimeActivity) flightTimeView;
        ViewDataBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        ItemRowBinding itemRowBinding = (ItemRowBinding) binding;
        itemRowBinding.jetView.cancelAnimation();
        itemRowBinding.layoutResult.setVisibility(0);
        itemRowBinding.textResult.setText(activity.getString(R.string.score_result, scores));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FlightTimeDisplay display = this.display;
        display.remainingMillis = millisUntilFinished;
        display.updateText(millisUntilFinished);
    }
}
