package app.flight;

import functions.UnaryFunction;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import databinding.ActivityFlightBinding;

import runtime.FunctionRef;

/**
 * Singleton function reference that inflates ActivityFlightBinding from a LayoutInflater.
 * BaseActivity stores the result as its binding and sets it as content.
 */
public final class FlightBindingInflater extends FunctionRef implements UnaryFunction {

    /**
     * The descriptor string names the referenced inflate method.
     */
    public static final FlightBindingInflater INSTANCE = new FlightBindingInflater(ActivityFlightBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/ixratix/stormdefen/databinding/ActivityFlightBinding;");

    public FlightBindingInflater(Class jClass, String str) {
        super(jClass, str);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        com.google.android.material.timepicker.a_2.v(layoutInflater, "p0");
        int flags = ActivityFlightBinding.BINDING_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;

        return (ActivityFlightBinding) androidx.databinding.e_2.n1(layoutInflater, 2131558428);
    }
}
