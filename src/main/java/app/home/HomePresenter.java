/*
 * Home-screen presenter that only holds PlayerPrefs, from which HomeNavigationAction reads the
 * saved star count.
 */
package app.home;

import app.base.PresenterBase;
import prefs.PlayerPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter extends PresenterBase {
    public final PlayerPrefs playerPrefs;

    public HomePresenter(PlayerPrefs playerPrefs) {
        Intrinsics.checkNotNullParameter(playerPrefs, "playerPrefs");
        this.playerPrefs = playerPrefs;
    }
}
