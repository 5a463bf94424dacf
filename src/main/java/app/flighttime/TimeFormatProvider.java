package app.flighttime;

import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * Creates the default-locale mm:ss formatter for the countdown text. Minutes wrap after 59.
 */
public final class TimeFormatProvider extends Lambda implements Function0 {
    public static final TimeFormatProvider instance = new TimeFormatProvider(0);

    public TimeFormatProvider(int i) {
        super(i);
    }

    @Override
    public Object invoke() {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // The time left is a span, not a time of day: in the local zone a half-hour offset (India,
        // UTC+5:30) would show one minute as 31:00.
        format.setTimeZone(TimeZone.GMT_ZONE);
        return format;
    }
}
