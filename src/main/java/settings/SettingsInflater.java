/*
 * Function object that inflates R.layout.activity_settings into a StatusBinding, shared through
 * the INSTANCE singleton wherever a LayoutInflater-to-binding function is expected.
 */
package settings;

import android.view.LayoutInflater;

import app.databinding.StatusBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import com.ixratix.stormdefen.R;

public final class SettingsInflater extends FunctionReferenceImpl implements Function1 {

    public static final SettingsInflater INSTANCE =
            new SettingsInflater(StatusBinding.class,
                    "inflate(Landroid/view/LayoutInflater;)Lcom/example/stormdefen/databinding/ActivitySettingsBinding;");

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return (StatusBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_settings);
    }

    public SettingsInflater(Class cls, String str) {
        // Arity 1, the owner class, the name, the signature string and flags 0 are metadata the
        // Kotlin function reference reports; invoke does not read them.
        super(1, cls, "inflate", str, 0);
    }
}
