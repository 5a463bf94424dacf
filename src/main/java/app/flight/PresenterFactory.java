package app.flight;

import app.base.BasePresenterFactory;
import app.base.PresenterBase;

import prefs.PlayerPrefs;

import app.flighttime.FlightTimePresenter;
import app.home.HomePresenter;
import settings.ThemeSwitcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 to 2 select the flight, flight time and home presenters, and any other value yields
 * ThemeSwitcher. Every call to create builds a new presenter around the same PlayerPrefs.
 */
public final class PresenterFactory extends BasePresenterFactory {
    public final int kind;
    public final PlayerPrefs playerPrefs;

    @Override
    public final PresenterBase create() {
        switch (kind) {
            case 0:
                return new FlightPresenter(playerPrefs);
            case 1:
                return new FlightTimePresenter(playerPrefs);
            case 2:
                return new HomePresenter(playerPrefs);
            default:
                return new ThemeSwitcher(playerPrefs);
        }
    }

    public PresenterFactory(PlayerPrefs playerPrefs, int kind) {
        super();
        Intrinsics.checkNotNullParameter(playerPrefs, "playerPrefs");
        this.kind = kind;
        this.playerPrefs = playerPrefs;
    }
}
