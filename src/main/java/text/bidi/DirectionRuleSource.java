/*
 * Scans the text forward by code point, counting open isolates, and returns at the first strong
 * character found outside any isolate.
 */
package text.bidi;

/**
 * The first-strong rule: the first L character makes the text LTR, the first R or AL character
 * makes it RTL. Characters between an isolate initiator (LRI, RLI, FSI) and its PDI are skipped.
 */
public final class DirectionRuleSource implements DirectionRule {
    @Override // text.bidi.DirectionRule
    public final int resolve(CharSequence text, int length) {
        int openIsolates = 0;
        int codePoint;
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = Character.codePointAt(text, i);
            if (codePoint >= 0x2066 && codePoint <= 0x2068) {
                openIsolates++;
            } else if (codePoint == 0x2069) {
                // A PDI with no open isolate is ignored, so the count never drops below 0.
                if (openIsolates > 0) {
                    openIsolates--;
                }
            } else if (openIsolates == 0) {
                // Digits, spaces and other weak or neutral classes fall through, so for "12 a"
                // scanning continues until 'a' gives 1.
                switch (Character.getDirectionality(codePoint)) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        return 1;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        return 0;
                }
            }
        }
        // Reached on empty text or text such as "123" with no strong character outside isolates.
        return 2;
    }
}
