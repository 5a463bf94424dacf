/*
 * One-argument functions applied to a flight result binding, with one shared instance per stage.
 * invoke forwards every stage to applyAlpha and returns Unit; applyAlpha either calls accelerate
 * on the jet view or sets the alpha of the three life images. FlightPresenter applies STAGE_0
 * after each collected star.
 */
package app.flight;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ResultRowBinding;

import kotlin.jvm.internal.Lambda;

/**
 * Stage 0 only calls jetView.accelerate(). Stages 1 to 4 leave three, two, one or no images at full
 * alpha and dim the rest to 0.3.
 */
public final class FlightAlphaBinder extends Lambda implements Function1 {
    public static final FlightAlphaBinder STAGE_0 = new FlightAlphaBinder(0);
    public static final FlightAlphaBinder STAGE_1 = new FlightAlphaBinder(1);
    public static final FlightAlphaBinder STAGE_2 = new FlightAlphaBinder(2);
    public static final FlightAlphaBinder STAGE_3 = new FlightAlphaBinder(3);
    public static final FlightAlphaBinder STAGE_4 = new FlightAlphaBinder(4);

    /**
     * Selects the branch in applyAlpha; values above 3, and negative ones, take the stage 4 path.
     */
    public final int state;

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so the stage matters only inside applyAlpha.
        switch (state) {
            case 0:
                this.applyAlpha((ResultRowBinding) p1);
                return unit;
            case 1:
                this.applyAlpha((ResultRowBinding) p1);
                return unit;
            case 2:
                this.applyAlpha((ResultRowBinding) p1);
                return unit;
            case 3:
                this.applyAlpha((ResultRowBinding) p1);
                return unit;
            default:
                this.applyAlpha((ResultRowBinding) p1);
                return unit;
        }
    }

    public final void applyAlpha(ResultRowBinding binding) {
        switch (state) {
            case 0: {
                // Each branch first rejects a null binding before touching any view.
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                binding.jetView.accelerate();
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");

                // All three images are lit here; each later stage dims one more, from the last
                // image back to the first.
                binding.imageLife1.setAlpha(1.0F);
                binding.imageLife2.setAlpha(1.0F);
                binding.imageLife3.setAlpha(1.0F);
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");

                binding.imageLife1.setAlpha(1.0F);
                binding.imageLife2.setAlpha(1.0F);
                binding.imageLife3.setAlpha(0.3F);
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");

                binding.imageLife1.setAlpha(1.0F);
                binding.imageLife2.setAlpha(0.3F);
                binding.imageLife3.setAlpha(0.3F);
                break;
            }

            // Catches 4 and every other unlisted state, dimming all three images to 0.3.
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
                binding.imageLife1.setAlpha(0.3F);
                binding.imageLife2.setAlpha(0.3F);
                binding.imageLife3.setAlpha(0.3F);
            }

        }
    }

    /**
     * Arity 1 matches Function1; state fixes the branch for the object's lifetime.
     */
    public FlightAlphaBinder(int state) {
        super(1);
        this.state = state;
    }
}
