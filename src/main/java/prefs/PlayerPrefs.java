/*
 * Wraps one private SharedPreferences file, "player_prefs", with string reads and writes;
 * Companion.getInstance builds a wrapper on the application context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's saved values ("total_stars", "last_score", "ui_mode"), kept as strings.
 */
public final class PlayerPrefs {
    public static final Companion Companion = new Companion();

    public final SharedPreferences preferences;

    public PlayerPrefs(Context context) {
        this.preferences = context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static final class Companion {
        public final PlayerPrefs getInstance(Context context) {
            // The application context keeps the wrapper from holding on to an activity.
            return new PlayerPrefs(context.getApplicationContext());
        }
    }
}
