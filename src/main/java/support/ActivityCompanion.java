/*
 * Holds an activity class and builds an explicit Intent for it from any context.
 */
package support;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that opens one activity class.
 */
public final class ActivityCompanion {
    public final Class<?> activityClass;

    public ActivityCompanion(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    public final Intent createIntent(Context context) {
        // A caller starting this from a non-activity context must add FLAG_ACTIVITY_NEW_TASK
        // itself.
        return new Intent(context, activityClass);
    }
}
