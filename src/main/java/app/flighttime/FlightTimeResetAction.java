/*
 * Shared action that, applied to the flight-time binding after a hit, tells the jet view to
 * accelerate; a null binding is rejected first.
 */
package app.flighttime;

import app.databinding.ItemRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlightTimeResetAction extends Lambda implements Function1 {
    /**
     * One stateless instance is reused for every hit.
     */
    public static final FlightTimeResetAction instance = new FlightTimeResetAction(1);

    public FlightTimeResetAction(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj) {
        ItemRowBinding binding = (ItemRowBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        binding.jetView.accelerate();
        return Unit.INSTANCE;
    }
}
