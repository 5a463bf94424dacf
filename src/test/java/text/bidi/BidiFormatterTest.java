/*
 * Tests the app's text.bidi classes. These are BidiFormatter's unicodeWrap, which wraps text of
 * the opposite direction in embedding and mark characters, its entry and exit direction scans, and
 * the direction heuristics. HEBREW holds four right-to-left letters. CYPRIOT is a single
 * right-to-left character written as a surrogate pair, so it checks that scans read whole code
 * points.
 */
package text.bidi;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {
    private static final String HEBREW = "\u05e9\u05dc\u05d5\u05dd";
    private static final String CYPRIOT = "\ud802\udc00"; // U+10800, RTL

    @Test
    public void unicodeWrapEmbedsTextOfTheOtherDirection() {
        FixedDirectionHeuristic firstStrong = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        BidiFormatter ltr = BidiFormatter.ltrInstance;
        // In an LTR context, RTL text is embedded between RLE (U+202B) and PDF (U+202C), with an
        // LRM (U+200E) on each side.
        assertEquals("\u200e\u202b" + HEBREW + "\u202c\u200e", ltr.unicodeWrap(HEBREW, firstStrong).toString());
        assertEquals("abc", ltr.unicodeWrap("abc", firstStrong).toString());
        // The first strong character is LTR, so the text is not embedded. It ends RTL, though, so
        // an LRM after it restores the LTR context.
        assertEquals("abc " + HEBREW + "\u200e", ltr.unicodeWrap("abc " + HEBREW, firstStrong).toString());
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.rtlInstance.unicodeWrap("abc", firstStrong).toString());
        assertNull(ltr.unicodeWrap(null, firstStrong));
    }

    @Test
    public void entryAndExitDirectionsFollowStrongCharactersAndEmbeddings() {
        // The scans return 1 for right-to-left, -1 for left-to-right and 0 when no strong
        // character is found. Here the neutral digits are skipped and the Hebrew decides.
        assertEquals(1, BidiFormatter.getEntryDirection("12 " + HEBREW + " abc"));
        assertEquals(-1, BidiFormatter.getExitDirection(HEBREW + " abc 12"));
        // The surrogate pair is read as one RTL code point, so the exit direction is 1.
        assertEquals(1, BidiFormatter.getExitDirection("a" + CYPRIOT));
        assertEquals(0, BidiFormatter.getEntryDirection("12 ?"));
        // Text inside an embedding takes the embedding's direction.
        assertEquals(-1, BidiFormatter.getEntryDirection("\u202a" + HEBREW));
        // RLE opens an RTL embedding, and LRE with its PDF opens and closes an LTR one inside it.
        // The final a therefore sits in the RTL embedding, and the entry direction is 1.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202b\u202a\u202ca"));
        assertEquals(-1, BidiFormatter.getExitDirection(HEBREW + "\u202a" + HEBREW + "\u202c"));
    }

    @Test
    public void heuristicsReadTheFirstStrongCharacterOrAreFixed() {
        FixedDirectionHeuristic firstStrong = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        String text = "12 " + CYPRIOT + " abc";
        // Over the whole text, the first strong character is the Cypriot one, after the neutral 12
        // and space.
        assertTrue(firstStrong.isRtl(text, text.length()));
        // The first 3 characters are all neutral, so FIRSTSTRONG_LTR falls back to LTR.
        assertFalse(firstStrong.isRtl(text, 3));
        // The 7 characters are RLI, the four letters, PDI and a, so a is the first strong
        // character read.
        assertFalse(firstStrong.isRtl("\u2067" + HEBREW + "\u2069a", 7)); // isolate skipped
        assertFalse(TextDirectionHeuristics.LTR.isRtl(HEBREW, 4));
        assertTrue(TextDirectionHeuristics.RTL.isRtl("abc", 3));
        // A count larger than the text's length is rejected.
        assertThrows(IllegalArgumentException.class, () -> firstStrong.isRtl("ab", 3));
    }
}
