/*
 * Exercises AesCipher round trips and its key rules. The password is Base64 of raw key bytes, of
 * which only the first 32 are used. Fewer bytes fail with an index error, and different key bytes
 * fail the padding check.
 */
package app.crypto;

import static org.junit.Assert.*;

import android.util.Base64;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {
    /**
     * Builds a Base64 password of size bytes counting up from first; size 3 with first 1 gives
     * bytes 1, 2, 3. Flag 0 is Base64.DEFAULT.
     */
    private static String password(int size, int first) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) bytes[i] = (byte) (first + i);
        return Base64.encodeToString(bytes, 0);
    }

    @Test
    public void decryptGivesBackWhatEncryptMade() throws Exception {
        String encrypted = AesCipher.encrypt("Storm \u00e9", password(32, 1));
        assertEquals("Storm \u00e9", AesCipher.decrypt(encrypted, password(32, 1)));
        assertEquals("Storm \u00e9", AesCipher.decrypt(encrypted, password(40, 1))); // bytes past 32 unused
    }

    @Test
    public void shortOrWrongPasswordFails() throws Exception {
        String encrypted = AesCipher.encrypt("Storm", password(32, 1));
        // A 31-byte key is one short of the 32 read, for encryption as well as decryption.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AesCipher.encrypt("x", password(31, 1)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AesCipher.decrypt(encrypted, password(16, 1)));
        // Same length, each byte one higher, so the key is wrong and decryption is expected to
        // fail at unpadding.
        assertThrows(BadPaddingException.class, () -> AesCipher.decrypt(encrypted, password(32, 2)));
    }
}
