/*
 * Landscape flight screen that shows a JetView animation, a collected/total star counter and a
 * lives indicator. onCreate reads the "totalStars" extra, writes it into both the binding and the
 * presenter, then shows the presenter's collected count and lives. Each binding update sets a
 * string field, ORs that field's dirty bit under the binding's lock, then notifies and rebinds.
 * The pause, resume and destroy callbacks pause, resume and cancel the JetView animation.
 */
package com.ixratix.stormdefen.presentation.flight;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;

import app.databinding.ResultRowBinding;
import app.databinding.ResultRowBindingImpl;

import app.flight.FlightAlphaBinder;
import app.flight.FlightBindingInflater;
import app.flight.FlightNavigationAction;
import app.flight.FlightPresenter;
import app.flight.FlightPresenterContract;
import app.flight.FlightStateBinder;
import app.flight.PresenterFactory;

import prefs.PlayerPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public final class FlightActivity extends BaseActivity implements FlightPresenterContract {

    /**
     * Built on the first getValue call and cached after that; createPresenter casts the value to
     * PlayerPrefs.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new FlightNavigationAction(FlightActivity.this, 2));
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public FlightActivity() {
        super(FlightBindingInflater.INSTANCE);
    }

    @Override
    public Integer getOrientationOverride() {
        // Locks the screen to landscape while letting the sensor flip between the two landscape
        // directions.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public BasePresenterFactory createPresenter() {
        final PlayerPrefs preferences = (PlayerPrefs) presenterLazy.getValue();
        return new PresenterFactory(preferences, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FlightStateBinder flightStateBinder = new FlightStateBinder(this, 0);
        applyBinding(flightStateBinder);

        // Example: launched without the extra, both the binding and presenter.targetStars get 20,
        // shown as "20".
        int totalStars = getIntent().getIntExtra("totalStars", 20);
        ResultRowBindingImpl flightBinding = (ResultRowBindingImpl) binding;
        flightBinding.totalStars = String.valueOf(totalStars);
        synchronized (flightBinding) {
            // Bit 2 marks totalStars as changed; showCollectedStars uses bit 1, so the two updates
            // don't mask each other.
            flightBinding.dirtyFlags |= 2L;
        }
        flightBinding.notifyChange();
        flightBinding.requestRebind();

        // presenter.view is cast back to FlightActivity below, so the presenter's view must be
        // this activity type.
        final FlightPresenter presenter = (FlightPresenter) getPresenter();
        presenter.targetStars = totalStars;
        ((FlightActivity) presenter.view).showCollectedStars(presenter.collectedCount);
        ((FlightActivity) presenter.view).applyBinding(presenter.livesLeft);
    }

    @Override
    public void onDestroy() {
        ((ResultRowBinding) binding).jetView.cancelAnimation();
        // The animation is cancelled before the base class tears down, while the binding is still
        // reachable.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The animation is paused after the base onPause, and onResume resumes it before the base
        // onResume.
        super.onPause();
        ((ResultRowBinding) binding).jetView.animator.pause();
    }

    @Override
    public void onResume() {
        ((ResultRowBinding) binding).jetView.animator.resume();
        super.onResume();
    }

    public void applyBinding(int status) {
        // Maps lives left to a stage in reverse: 0 gives STAGE_4 and 3 gives STAGE_1; any other
        // value leaves the display unchanged.
        switch (status) {
            case 0: {
                applyBinding(FlightAlphaBinder.STAGE_4);
                break;
            }
            case 1: {
                applyBinding(FlightAlphaBinder.STAGE_3);
                break;
            }
            case 2: {
                applyBinding(FlightAlphaBinder.STAGE_2);
                break;
            }
            case 3: {
                applyBinding(FlightAlphaBinder.STAGE_1);
                break;
            }
        }
    }

    public void showCollectedStars(int collectedStars) {
        // Example: 5 is stored as "5" and bit 1 is ORed into dirtyFlags, so the next rebind
        // refreshes only the collected-stars text.
        ResultRowBindingImpl flightBinding = (ResultRowBindingImpl) binding;
        flightBinding.collectedStars = String.valueOf(collectedStars);
        synchronized (flightBinding) {
            flightBinding.dirtyFlags |= 1L;
        }
        flightBinding.notifyChange();
        flightBinding.requestRebind();
    }
}
