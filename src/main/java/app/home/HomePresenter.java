package app.home;

import app.base.PresenterBase;
import prefs.PlayerPrefs;

import com.google.android.material.timepicker.a_2;

/**
 * Home presenter; it only holds player prefs, which are read when a flight starts.
 */
public final class HomePresenter extends PresenterBase {
    public final PlayerPrefs playerPrefs;

    public HomePresenter(PlayerPrefs playerPrefs) {
        a_2.v(playerPrefs, "playerPrefs");
        this.playerPrefs = playerPrefs;
    }
}
