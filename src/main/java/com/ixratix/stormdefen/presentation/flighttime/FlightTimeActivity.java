/*
 * Runs the timed flight round in landscape: the base activity inflates through
 * FlightTimeBindingFactory and builds a presenter from a PresenterFactory over PlayerPrefs, and
 * onCreate binds the views, seeds the presenter's countdown display from the launching intent and
 * sets the score to zero. onDestroy stops the jet animation and the countdown before the base
 * teardown.
 */
package com.ixratix.stormdefen.presentation.flighttime;

import app.base.BaseActivity;
import app.base.BasePresenterFactory;
import app.databinding.ItemRowBinding;
import app.databinding.ItemRowBindingImpl;
import app.flight.PresenterFactory;
import app.flighttime.FlightTimeActionListener;
import app.flighttime.FlightTimeBinder;
import app.flighttime.FlightTimeBindingFactory;
import app.flighttime.FlightTimeDisplay;
import app.flighttime.FlightTimePresenter;
import app.flighttime.FlightTimeView;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import kotlin.Lazy;
import kotlin.LazyKt;

import prefs.PlayerPrefs;

public final class FlightTimeActivity extends BaseActivity implements FlightTimeView {
    /**
     * Its value is cast to PlayerPrefs in createPresenter and is computed only on that first read.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new FlightTimeActionListener(FlightTimeActivity.this, 2));

    public FlightTimeActivity() {
        super(FlightTimeBindingFactory.factory);
    }

    @Override
    public Integer getOrientationOverride() {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public BasePresenterFactory createPresenter() {
        return new PresenterFactory((PlayerPrefs) presenterLazy.getValue(), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBinding(new FlightTimeBinder(this, 0));

        // The countdown starts from the intent's "time", 60000 ms when absent, and shows it before
        // the first tick.
        FlightTimeDisplay display = (FlightTimeDisplay) ((FlightTimePresenter) getPresenter()).timerHolder.getValue();
        display.remainingMillis = getIntent().getLongExtra("time", 60000L);
        display.updateText(display.remainingMillis);
        setScoreText(0);
    }

    @Override
    public void onDestroy() {
        ((ItemRowBinding) binding).jetView.cancelAnimation();
        // A countdown left running would tick into a closed screen.
        CountDownTimer timer = ((FlightTimeDisplay) ((FlightTimePresenter) getPresenter()).timerHolder.getValue()).timer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public void setScoreText(int score) {
        ItemRowBindingImpl timeBinding = (ItemRowBindingImpl) binding;
        timeBinding.score = String.valueOf(score);
        // The flag is set under the binding's monitor; notifyChange and requestRebind then
        // schedule the score text to be redrawn from the new field.
        synchronized (timeBinding) {
            // Bit 1 marks the score text as changed.
            timeBinding.dirtyFlags |= 1L;
        }
        timeBinding.notifyChange();
        timeBinding.requestRebind();
    }
}
