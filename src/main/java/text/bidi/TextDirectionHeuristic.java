/*
 * Decides whether text is RTL by delegating to a DirectionRule held in rule; subclasses supply the
 * fallback answer and the measure hooks.
 */
package text.bidi;

public abstract class TextDirectionHeuristic {
    public final Object rule;

    public abstract boolean isRtlFallback();

    public abstract float measure(Object target);

    public abstract void setMeasure(Object target, float value);

    public TextDirectionHeuristic(Object rule) {
        this.rule = rule;
    }

    public final boolean isRtl(CharSequence charSequence, int length) {
        // length is the prefix checked and must lie between 0 and the text's length.
        if (charSequence == null || length < 0 || charSequence.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        DirectionRule directionRule = (DirectionRule) this.rule;
        if (directionRule == null) {
            return isRtlFallback();
        }
        int result = directionRule.resolve(charSequence, length);
        // A rule result of 0 means RTL and 1 means LTR; any other result defers to isRtlFallback.
        return result != 0 ? result != 1 ? isRtlFallback() : false : true;
    }
}
