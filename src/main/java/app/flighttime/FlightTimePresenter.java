/*
 * Drives a timed flight round: it counts hits, starts or resumes the countdown, and ends the round
 * on a crash. As the jet view's AnimationCallback it receives onHit, onStart and onCrash. The
 * countdown state lives in the FlightTimeDisplay held by timerHolder, and FlightCountdownTimer
 * reads the score when time runs out.
 */
package app.flighttime;

import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;

import app.base.BaseView;
import app.base.LazyInitializer;
import app.base.PresenterBase;
import prefs.PlayerPrefs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

import game.animation.AnimationCallback;

public final class FlightTimePresenter extends PresenterBase implements AnimationCallback {
    public final PlayerPrefs playerPrefs;
    public final Lazy timerHolder;
    /**
     * Hits in the current round; compared with the saved "last_score" best when the countdown
     * finishes.
     */
    public int score = 0;

    public FlightTimePresenter(PlayerPrefs playerPrefs) {
        Intrinsics.checkNotNullParameter(playerPrefs, "playerPrefs");
        this.playerPrefs = playerPrefs;
        this.timerHolder = LazyKt.lazy(new LazyInitializer(4, this));
    }

    @Override
    public final void onHit() {
        BaseView baseView = this.view;
        Intrinsics.checkNotNull(baseView);
        FlightTimeView flightTimeView = (FlightTimeView) baseView;
        // Each hit raises the score and updates its text, then makes the jet view accelerate
        // through FlightTimeResetAction.
        this.score++;
        ((FlightTimeActivity) flightTimeView).setScoreText(this.score);
        BaseView baseView2 = this.view;
        Intrinsics.checkNotNull(baseView2);
        ((FlightTimeActivity) baseView2).applyBinding(FlightTimeResetAction.instance);
    }

    @Override
    public final void onStart() {
        FlightTimeDisplay holder = (FlightTimeDisplay) this.timerHolder.getValue();
        CountDownTimer countDownTimer = holder.timer;
        // Any earlier timer is cancelled first so two countdowns never tick at once. The new one
        // starts from remainingMillis, the last value a tick stored.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long j = holder.remainingMillis;
        FlightTimePresenter presenter = holder.presenter;
        FlightCountdownTimer timer = new FlightCountdownTimer(holder, presenter, j);
        holder.timer = timer;
        timer.start();
    }

    @Override
    public final boolean onCrash() {
        // Cancelling stops the countdown, so onFinish will not also put the score result over the
        // lost screen.
        CountDownTimer countDownTimer = ((FlightTimeDisplay) this.timerHolder.getValue()).timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        BaseView baseView = this.view;
        Intrinsics.checkNotNull(baseView);
        FlightTimeActivity flighttimeactivity = (FlightTimeActivity) ((FlightTimeView) baseView);
        FlightTimeBinder binder = new FlightTimeBinder(flighttimeactivity, 1);
        ViewDataBinding binding = flighttimeactivity.binding;
        Intrinsics.checkNotNull(binding);
        binder.invoke(binding);
        return false;
    }
}
