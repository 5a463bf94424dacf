/*
 * Provides a shared function object that builds the flight-time screen's binding from a
 * LayoutInflater.
 */
package app.flighttime;

import app.databinding.ItemRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixratix.stormdefen.R;

public final class FlightTimeBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final FlightTimeBindingFactory factory = new FlightTimeBindingFactory(ItemRowBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/ixratix/stormdefen/databinding/ActivityFlightTimeBinding;");

    public FlightTimeBindingFactory(Class<?> cls, String str) {
        super(1, cls, "inflate", str, 0);
    }

    @Override
    public Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates R.layout.activity_flight_time through DataBindingUtil and casts the result to
        // ItemRowBinding, the type the flight-time classes read views from; a null inflater is
        // rejected first.
        return (ItemRowBinding) DataBindingUtil.inflate(p0, R.layout.activity_flight_time);
    }
}
