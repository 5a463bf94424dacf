/*
 * TextDirectionHeuristic whose undecided answer is the fallback flag fixed at construction. It
 * supports only direction queries: measure and setMeasure throw UnsupportedOperationException.
 */
package text.bidi;

public final class FixedDirectionHeuristic extends TextDirectionHeuristic {
    public final boolean fallback;

    public FixedDirectionHeuristic(DirectionRuleSource directionRuleSource, boolean fallback) {
        super(directionRuleSource);
        this.fallback = fallback;
    }

    @Override // text.bidi.TextDirectionHeuristic
    public final boolean isRtlFallback() {
        // Returned by isRtl when the rule is null or resolves to neither 0 nor 1.
        return this.fallback;
    }

    @Override // text.bidi.TextDirectionHeuristic
    public final float measure(Object target) {
        throw new UnsupportedOperationException();
    }

    @Override // text.bidi.TextDirectionHeuristic
    public final void setMeasure(Object target, float value) {
        throw new UnsupportedOperationException();
    }
}
