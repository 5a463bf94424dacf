/*
 * Wraps text for display in a paragraph of fixed direction. unicodeWrap asks the given heuristic
 * whether the text is RTL. It embeds the text in explicit directional codes when that differs from
 * the context, and adds directional marks when the entry or exit direction clashes with the
 * context. getEntryDirection and getExitDirection find the first and last strong character outside
 * embeddings, or else the embedding that holds the first or last content, reading directionality
 * through DirectionalityScanner.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Shared instances for LTR and RTL contexts. flags 2 turns on the leading mark, and both use
     * TextDirectionHeuristics.FIRSTSTRONG_LTR.
     */
    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;
    public static final String ltrMark = Character.toString('\u200e');
    public static final String rtlMark = Character.toString('\u200f');
    public final int flags;
    public final boolean isRtl;
    public final TextDirectionHeuristic heuristic;

    static {
        FixedDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        ltrInstance = new BidiFormatter(false, 2, textDirectionHeuristic);
        rtlInstance = new BidiFormatter(true, 2, textDirectionHeuristic);
    }

    public BidiFormatter(boolean isRtl, int flags, FixedDirectionHeuristic heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /** Direction of the first strong character: -1 for LTR, 1 for RTL, 0 if unknown. */
    public static int getEntryDirection(CharSequence charSequence) {
        byte tableDirectionality;
        byte directionality;
        // The numbers below are Character's directionality constants: 0 L, 1 R, 2 AL, 9 BN, 14 and
        // 15 LRE and LRO, 16 and 17 RLE and RLO, 18 PDF.
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.position = 0;
        int lastOverride = 0;
        // embedding level at which the first strong character was found
        int firstNonEmptyLevel = 0;
        int embeddingLevel = 0;
        // The forward pass returns at the first strong character at level zero. It otherwise stops
        // at the first character inside an embedding that is neither BN nor an explicit code.
        // Neutrals at level zero record 0, so the scan goes on.
        while (true) {
            int position = directionalityScanner.position;
            if (position >= directionalityScanner.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = directionalityScanner.text;
            char charAt = text.charAt(position);
            directionalityScanner.current = charAt;
            // A high surrogate is read as a whole code point, so a supplementary character
            // advances two chars and gets its own directionality.
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(text, directionalityScanner.position);
                int start = directionalityScanner.position;
                directionalityScanner.position = Character.charCount(codePointAt) + start;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityScanner.position++;
                char c = directionalityScanner.current;
                // Chars below 1792 use DirectionalityScanner.TABLE; others use
                // Character.getDirectionality.
                if (c < 1792) {
                    tableDirectionality = DirectionalityScanner.TABLE[c];
                } else {
                    tableDirectionality = Character.getDirectionality(c);
                }
                directionality = tableDirectionality;
            }
            if (directionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
            } else {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            lastOverride = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            lastOverride = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            lastOverride = 0;
                            continue;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        // No strong character at level zero and no content inside any embedding means unknown.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // If the last explicit code before that character was an opener, its direction is the
        // answer; a PDF clears it.
        if (lastOverride != 0) {
            return lastOverride;
        }
        // Otherwise walk back to the opener at the recorded level. E.g. in LRE RLE PDF a, the a
        // sits at level 1. Stepping back, the PDF raises the level to 2, the RLE brings it back to
        // 1, and the LRE at level 1 gives -1.
        while (directionalityScanner.position > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
            }
        }
        return 0;
    }

    /** Direction of the last strong character: -1 for LTR, 1 for RTL, 0 if unknown. */
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.position = directionalityScanner.length;
        int lastNonEmptyLevel = 0;
        int embeddingLevel = 0;
        // Scanning backward, a strong character at level zero decides. Inside embeddings the level
        // of the last content is recorded and the matching opener decides, e.g. a RLE b PDF gives
        // 1 even though b is LTR.
        while (directionalityScanner.position > 0) {
            byte previousDirectionality = directionalityScanner.previousDirectionality();
            if (previousDirectionality == 0) {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality == 1 || previousDirectionality == 2) {
                if (embeddingLevel == 0) {
                    return 1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            } else if (previousDirectionality != 9) {
                switch (previousDirectionality) {
                    case 14:
                    case 15:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = embeddingLevel;
                        }
                        break;
                }
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, TextDirectionHeuristic textDirectionHeuristic) {
        if (charSequence == null) {
            return null;
        }
        // textIsRtl chooses both the embedding and the fixed heuristic that re-checks how the text
        // starts and ends.
        boolean textIsRtl = textDirectionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean addMarks = (this.flags & 2) != 0;
        String trailingMark = "";
        String rtl = rtlMark;
        String ltr = ltrMark;
        boolean rtlContext = this.isRtl;
        if (addMarks) {
            boolean startsRtl = (textIsRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
            // In an LTR context, an LTR mark goes before text that starts RTL or enters RTL. In an
            // RTL context, an RTL mark goes before text that does not start RTL or enters LTR.
            spannableStringBuilder.append((CharSequence) (!rtlContext && (startsRtl || getEntryDirection(charSequence) == 1) ? ltr
                    : rtlContext && (!startsRtl || getEntryDirection(charSequence) == -1) ? rtl : ""));
        }
        // Text whose direction differs from the context is wrapped in RLE if RTL or LRE otherwise,
        // closed by PDF; text matching the context is appended as is.
        if (textIsRtl != rtlContext) {
            spannableStringBuilder.append(textIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endsRtl = (textIsRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // Mirrors the leading rule using the exit direction, e.g. RTL text in an LTR context gets
        // an LTR mark after it.
        if (!rtlContext && (endsRtl || getExitDirection(charSequence) == 1)) {
            trailingMark = ltr;
        } else if (rtlContext && (!endsRtl || getExitDirection(charSequence) == -1)) {
            trailingMark = rtl;
        }
        spannableStringBuilder.append((CharSequence) trailingMark);
        return spannableStringBuilder;
    }
}
