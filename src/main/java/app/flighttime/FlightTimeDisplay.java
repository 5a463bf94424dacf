/*
 * Turns a remaining time in milliseconds into the clock text of the flight-time screen and holds
 * the countdown state. FlightTimePresenter creates the running FlightCountdownTimer and stores it
 * in timer. Each tick writes remainingMillis, which the presenter reads when it restarts the
 * countdown.
 */
package app.flighttime;

import android.icu.text.SimpleDateFormat;

import app.base.BaseView;
import app.databinding.ItemRowBindingImpl;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.ixratix.stormdefen.presentation.flighttime.FlightTimeActivity;

import java.util.Date;

import androidx.databinding.ViewDataBinding;

public final class FlightTimeDisplay {
    public final FlightTimePresenter presenter;
    public final Lazy formatter;
    public FlightCountdownTimer timer;
    public long remainingMillis;

    public FlightTimeDisplay(FlightTimePresenter presenter) {
        this.presenter = presenter;
        // The formatter is a Lazy, so it is only created on the first getValue.
        this.formatter = LazyKt.lazy(TimeFormatProvider.instance);
    }

    public void updateText(long millis) {
        Date date = new Date(millis);
        BaseView baseView = this.presenter.view;
        Intrinsics.checkNotNull(baseView);
        // The millis are formatted as a date in GMT with "mm:ss", so 75000 ms shows 01:15. An hour
        // or more wraps around, since only minutes and seconds are printed.
        String format = ((SimpleDateFormat) this.formatter.getValue()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        FlightTimeView flightTimeView = (FlightTimeView) baseView;
        ViewDataBinding binding = ((FlightTimeActivity) flightTimeView).binding;
        Intrinsics.checkNotNull(binding);
        // Set the bound time text, mark it dirty and request a rebind
        ItemRowBindingImpl bindingImpl = (ItemRowBindingImpl) binding;
        bindingImpl.timeLeft = format;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
    }

}
