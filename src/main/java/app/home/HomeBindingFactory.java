package app.home;

import app.databinding.CardBinding;
import function.UnaryFunction;
import lambda.FunctionReference;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.timepicker.a_2;

/**
 * Shared function reference that inflates the home screen binding. The class and descriptor go to
 * the superclass; invoke does the inflating.
 */
public final class HomeBindingFactory extends FunctionReference implements UnaryFunction {
    public static final HomeBindingFactory factory = new HomeBindingFactory(CardBinding.class, "inflate(Landroid/view/LayoutInflater;)Lcom/ixratix/stormdefen/databinding/ActivityHomeBinding;");

    public HomeBindingFactory(Class<?> cls, String str) {
        super(cls, str);
    }

    @Override
    public Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        a_2.v(p0, "p0");
        int staticInit = CardBinding.staticInit;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // The argument must be a LayoutInflater, otherwise the cast above throws
        // ClassCastException.
        return (CardBinding) androidx.databinding.e_2.n1(p0, 2131558430);
    }
}
