/*
 * Walks backward through the text from position, leaving the last char read in current; position
 * starts at 0, so callers must move it forward before stepping back, or charAt(-1) throws.
 */
package text.bidi;

/**
 * Walks a text by code points for BidiFormatter, reading each character's bidi class
 * (Character.DIRECTIONALITY_*).
 */
public final class DirectionalityScanner {
    /** Character.getDirectionality of every char below 1792. */
    public static final byte[] TABLE = new byte[1792];

    static {
        for (int c = 0; c < 1792; c++) {
            // Filled once at class load, so common chars skip the Character lookup.
            TABLE[c] = Character.getDirectionality(c);
        }
    }

    public final CharSequence text;
    public final int length;
    public int position;
    public char current;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one code point (a surrogate pair counts as one) and returns its class. */
    public final byte previousDirectionality() {
        current = text.charAt(position - 1);
        // A low surrogate ends a pair, so codePointBefore reads both chars and position moves back
        // 2; a lone low surrogate moves it back 1.
        if (Character.isLowSurrogate(current)) {
            int codePoint = Character.codePointBefore(text, position);
            position -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        position--;
        return current < 1792 ? TABLE[current] : Character.getDirectionality(current);
    }
}
