package app.flighttime;

import android.icu.text.SimpleDateFormat;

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
        return new SimpleDateFormat("mm:ss", Locale.getDefault());
    }
}
