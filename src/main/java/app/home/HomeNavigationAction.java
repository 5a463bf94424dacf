/*
 * Performs the navigation behind one home-screen button, chosen by kind. In performAction, 0
 * starts a normal flight, 1 opens info, 2 opens settings, and any other kind starts a timed
 * flight. invoke runs the action for kinds 0 to 3 and returns the activity's PlayerPrefs instance
 * for any other kind.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import prefs.PlayerPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;

import com.ixratix.stormdefen.presentation.flight.FlightActivity;
import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;
import com.ixratix.stormdefen.presentation.home.HomeActivity;
import com.ixratix.stormdefen.presentation.info.InfoActivity;
import com.ixratix.stormdefen.presentation.settings.SettingsActivity;

public final class HomeNavigationAction extends Lambda implements Function0 {
    public final int kind;
    public final HomeActivity activity;

    public HomeNavigationAction(HomeActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public void performAction() {
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    // The star count comes from the presenter's PlayerPrefs and is passed to
                    // FlightActivity as the "totalStars" extra.
                    PlayerPrefs playerPrefs = ((HomePresenter) homeActivity.getPresenter()).playerPrefs;
                    String saved = playerPrefs.getString("total_stars");
                    Integer parsed = saved != null ? StringsKt.toIntOrNull(saved) : null;
                    // A missing or non-numeric saved value falls back to 20. Example: a saved "35"
                    // gives 35, while null or "x" gives 20.
                    int totalStars = parsed != null ? parsed.intValue() : 20;
                    Intent intent = new Intent(homeActivity, FlightActivity.class);
                    intent.putExtra("totalStars", totalStars);
                    homeActivity.startActivity(intent);
                    return;
                }
            case 1:
                homeActivity.startActivity(InfoActivity.COMPANION.createIntent(homeActivity));
                return;
            case 2:
                homeActivity.startActivity(SettingsActivity.Companion.createIntent(homeActivity));
                return;
            default:
                {
                    // Rejects a null activity before building the intent.
                    Intrinsics.checkNotNullParameter(homeActivity, "context");
                    Intent intent = new Intent(homeActivity, FlightTimeActivity.class);
                    // 120000 ms is two minutes; FlightTimeActionListener reuses this "time" extra
                    // when the round is replayed.
                    intent.putExtra("time", 120000L);
                    homeActivity.startActivity(intent);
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
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                return PlayerPrefs.Companion.getInstance(this.activity);
        }
    }
}
