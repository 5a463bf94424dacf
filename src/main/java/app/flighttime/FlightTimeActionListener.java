/*
 * Runs one of the two buttons on the flight-time result screen, chosen by kind. In performAction,
 * 0 closes the activity, and any other kind restarts the round with the same duration by launching
 * a fresh FlightTimeActivity.
 */
package app.flighttime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import prefs.PlayerPrefs;
import kotlin.Unit;

import android.content.Intent;

import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

public final class FlightTimeActionListener extends Lambda implements Function0 {
    public final int kind;
    public final FlightTimeActivity activity;

    public FlightTimeActionListener(FlightTimeActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public void performAction() {
        FlightTimeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Finishing returns to the previous screen in the task.
                activity.finish();
                return;
            default:
                {
                    // Restart the timed flight with the same duration
                    // The new round keeps the previous duration. An intent without a "time" extra
                    // falls back to 60000 ms, one minute.
                    long longExtra = activity.getIntent().getLongExtra("time", 60000L);
                    // The old activity is finished after the new one starts, so the back stack
                    // holds just one round.
                    Intent intent = new Intent(activity, FlightTimeActivity.class);
                    intent.putExtra("time", longExtra);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
        }
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            // Only kinds 0 and 1 run an action; any other kind returns the activity's PlayerPrefs
            // instance instead.
            default:
                return PlayerPrefs.Companion.getInstance(this.activity);
        }
    }
}
