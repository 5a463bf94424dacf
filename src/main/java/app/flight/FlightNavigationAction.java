/*
 * Zero-argument click actions bound to a FlightActivity. Action 0 restarts the flight with the
 * saved star target, and action 1 finishes the activity. invoke runs execute for both, while any
 * other action skips execute and returns the PlayerPrefs instance for the activity.
 */
package app.flight;

import android.content.Intent;

import com.ixratix.stormdefen.presentation.flight.FlightActivity;

import kotlin.Unit;

import prefs.PlayerPrefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class FlightNavigationAction extends Lambda implements Function0 {
    public final int action;

    public final FlightActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                return PlayerPrefs.Companion.getInstance(activity);
        }
    }

    public final void execute() {
        int action = this.action;
        FlightActivity flightActivity = this.activity;
        switch (action) {
            case 0: {
                // Restarts the flight with the saved star target, or 20 when none is stored.
                String saved = ((FlightPresenter) flightActivity.getPresenter()).playerPrefs.getString("total_stars");
                Integer parsed;
                int totalStars;
                // A stored value that is not an integer, such as "abc", also falls back to 20,
                // while "25" gives 25.
                if (saved != null && (parsed = StringsKt.toIntOrNull(saved)) != null) {
                    totalStars = parsed;
                } else {
                    totalStars = 20;
                }
                Intent intent = new Intent(flightActivity, FlightActivity.class);
                intent.putExtra("totalStars", totalStars);
                // Starting the new activity before finishing means the restarted flight replaces
                // this one.
                flightActivity.startActivity(intent);
                flightActivity.finish();
                return;
            }

            // Reached by action 1; invoke never calls execute for other values.
            default:
                flightActivity.finish();
                return;
        }
    }

    public FlightNavigationAction(FlightActivity activity, int action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
