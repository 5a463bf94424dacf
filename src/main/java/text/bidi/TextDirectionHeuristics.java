/*
 * Static heuristic instances built once and shared; only FIRSTSTRONG_LTR carries a rule, a
 * DirectionRuleSource.
 */
package text.bidi;

/**
 * The shared heuristics: FIRSTSTRONG_LTR reads the first strong character and falls back to LTR;
 * LTR and RTL have no rule and always give their fallback.
 */
public final class TextDirectionHeuristics {
    public static final FixedDirectionHeuristic FIRSTSTRONG_LTR = new FixedDirectionHeuristic(new DirectionRuleSource(), false);
    public static final FixedDirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final FixedDirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);
}
