package ui.info;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.b_2;
import androidx.databinding.e_2;

import app.databinding.ScrollBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared function object that inflates ActivityInfoBinding from a LayoutInflater.
 */
public final class ActivityInfoInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * The string is the JVM descriptor of the inflate method this reference stands for.
     */
    public static final ActivityInfoInflater INSTANCE =
            new ActivityInfoInflater(ScrollBinding.class,
                    "inflate(Landroid/view/LayoutInflater;)Lcom/example/stormdefen/databinding/ActivityInfoBinding;");

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Reads that make sure the binding class and the mapper are initialised.
        int defaultState = ScrollBinding.DEFAULT_STATE;
        DataBinderMapperImpl dataBinderMapperImpl = b_2.a;
        // The layout id must match the layout ActivityInfoBinding was generated from.
        return (ScrollBinding) e_2.n1(layoutInflater, 2131558431);
    }

    public ActivityInfoInflater(Class cls, String str) {
        super(1, cls, "inflate", str, 0);
    }
}
