/*
 * Function object that inflates R.layout.activity_info into a ScrollBinding, exposed as the
 * INSTANCE singleton for code that takes a LayoutInflater-to-binding function.
 */
package ui.info;

import android.view.LayoutInflater;

import app.databinding.ScrollBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import com.ixratix.stormdefen.R;

public final class ActivityInfoInflater extends FunctionReferenceImpl implements Function1 {

    public static final ActivityInfoInflater INSTANCE =
            new ActivityInfoInflater(ScrollBinding.class,
                    "inflate(Landroid/view/LayoutInflater;)Lcom/example/stormdefen/databinding/ActivityInfoBinding;");

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return (ScrollBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_info);
    }

    public ActivityInfoInflater(Class cls, String str) {
        // The arity, owner class, name, signature string and flags are reference metadata; invoke
        // ignores them and always inflates the same layout.
        super(1, cls, "inflate", str, 0);
    }
}
