/*
 * Game presenter for a flight, notified by the jet view through AnimationCallback. onCrash spends
 * a life, shows the lost result when none remain and pushes the new count to the view. onHit
 * counts a star, shows it, applies STAGE_0 to the jet view and, on reaching the target, saves a
 * raised target and shows the won result. Both need the view to be attached, between
 * BaseActivity's onCreate and onDestroy.
 */
package app.flight;

import app.base.BaseView;
import app.base.PresenterBase;

import prefs.PlayerPrefs;

import game.animation.AnimationCallback;

import com.ixratix.stormdefen.presentation.flight.FlightActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FlightPresenter extends PresenterBase implements AnimationCallback {
    public final PlayerPrefs playerPrefs;
    /**
     * Incremented once per onHit and never reset within this presenter.
     */
    public int collectedCount;
    public int livesLeft;
    public int targetStars;

    @Override
    public final boolean onCrash() {
        int remaining = --this.livesLeft;
        boolean alive = true;
        // Starting from 3 lives, the third crash reaches 0, shows the loss and returns false.
        if (remaining == 0) {
            BaseView lostView = this.view;
            Intrinsics.checkNotNull(lostView);
            FlightActivity lostActivity = (FlightActivity) lostView;
            lostActivity.applyBinding(new FlightStateBinder(lostActivity, 1));
            alive = false;
        }

        BaseView currentView = this.view;
        Intrinsics.checkNotNull(currentView);
        FlightPresenterContract contract = (FlightPresenterContract) currentView;
        int lives = this.livesLeft;
        ((FlightActivity) contract).applyBinding(lives);
        return alive;
    }

    @Override
    public final void onHit() {
        BaseView currentView = this.view;
        Intrinsics.checkNotNull(currentView);
        FlightPresenterContract contract = (FlightPresenterContract) currentView;
        int collected = ++this.collectedCount;
        ((FlightActivity) contract).showCollectedStars(collected);

        BaseView nextView = this.view;
        Intrinsics.checkNotNull(nextView);
        ((FlightActivity) nextView).applyBinding(FlightAlphaBinder.STAGE_0);

        int count = this.collectedCount;
        int target = this.targetStars;
        // With targetStars left at -1 this never matches, since the count starts at 0 and only
        // grows; with a target of 20, the twentieth hit stores "25".
        if (count == target) {
            // Reaching the target stores a target raised by five for the next flight.
            target += 5;
            String newTarget = String.valueOf(target);
            this.playerPrefs.putString("total_stars", newTarget);

            BaseView wonView = this.view;
            Intrinsics.checkNotNull(wonView);
            FlightActivity activity = (FlightActivity) wonView;
            activity.applyBinding(new FlightStateBinder(activity, 2));
        }
    }

    @Override
    public final void onStart() {
    }

    public FlightPresenter(PlayerPrefs playerPrefs) {
        super();
        Intrinsics.checkNotNullParameter(playerPrefs, "playerPrefs");
        this.playerPrefs = playerPrefs;
        this.targetStars = -1;
        this.livesLeft = 3;
    }
}
