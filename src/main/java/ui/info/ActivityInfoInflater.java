package ui.info;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.b_2;
import androidx.databinding.e_2;

import app.databinding.ActivityInfoBinding;

import com.google.android.material.timepicker.a_2;

import function.UnaryFunction;

import lambda.FunctionReferenceBase;

/**
 * Shared function object that inflates ActivityInfoBinding from a LayoutInflater.
 */
public final class ActivityInfoInflater extends FunctionReferenceBase implements UnaryFunction {

    /**
     * The string is the JVM descriptor of the inflate method this reference stands for.
     */
    public static final ActivityInfoInflater INSTANCE =
            new ActivityInfoInflater(ActivityInfoBinding.class,
                    "inflate(Landroid/view/LayoutInflater;)Lcom/example/stormdefen/databinding/ActivityInfoBinding;");

    @Override
    public final Object apply(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        a_2.v(layoutInflater, "p0");
        // Reads that make sure the binding class and the mapper are initialised.
        int defaultState = ActivityInfoBinding.DEFAULT_STATE;
        DataBinderMapperImpl dataBinderMapperImpl = b_2.a;
        // The layout id must match the layout ActivityInfoBinding was generated from.
        return (ActivityInfoBinding) e_2.n1(layoutInflater, 2131558431);
    }

    public ActivityInfoInflater(Class cls, String str) {
        super(cls, str);
    }
}
