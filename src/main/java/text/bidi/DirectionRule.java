/*
 * One contract, resolve over the first length chars, shared by the direction rules.
 */
package text.bidi;

/**
 * A rule that reads the direction of text: resolve gives 0 for RTL, 1 for LTR and 2 when the
 * text does not decide.
 */
public interface DirectionRule {
    int resolve(CharSequence text, int length);
}
