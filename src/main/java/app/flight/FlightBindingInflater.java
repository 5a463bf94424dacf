/*
 * Inflates the flight layout through DataBindingUtil and returns it as a ResultRowBinding,
 * packaged as a one-argument function like the inflater BaseActivity takes.
 */
package app.flight;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;

import app.databinding.ResultRowBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import com.ixratix.stormdefen.R;

public final class FlightBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * A single shared instance; it holds no state beyond its reference metadata.
     */
    public static final FlightBindingInflater INSTANCE = new FlightBindingInflater(ResultRowBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/ixratix/stormdefen/databinding/ActivityFlightBinding;");

    public FlightBindingInflater(Class jClass, String str) {
        // invoke never reads the class or signature string passed here.
        super(1, jClass, "inflate", str, 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return (ResultRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_flight);
    }
}
