/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, carrying the text
 * as Base64. Both methods split the Base64-decoded password into a 16-byte key and a 16-byte IV,
 * so encrypt and decrypt round-trip only with the same password.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AesCipher {
    public final SecureRandom random = new SecureRandom();

    public static String decrypt(String encryptedText, String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(password, "password");
        // The decoded password holds the 16-byte key followed by the 16-byte IV.
        byte[] decryptedKeyIV = Base64.decode(password, 0);
        byte[] aesKey = new byte[16];
        byte[] iv = new byte[16];
        // A password that decodes to fewer than 32 bytes throws ArrayIndexOutOfBoundsException
        // here; bytes past 32 are ignored.
        System.arraycopy(decryptedKeyIV, 0, aesKey, 0, 16);
        System.arraycopy(decryptedKeyIV, 16, iv, 0, 16);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged input usually surfaces as
        // BadPaddingException from doFinal.
        cipher.init(2, secretKeySpec, ivParameterSpec);
        byte[] decryptedTextBytes = cipher.doFinal(Base64.decode(encryptedText, 0));
        Intrinsics.checkNotNull(decryptedTextBytes);
        Charset charset = Charsets.UTF_8;
        return new String(decryptedTextBytes, charset);
    }

    public static String encrypt(String value, String password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(password, "password");
        // This uses the same key and IV split as decrypt.
        byte[] decryptedKeyIV = Base64.decode(password, 0);
        byte[] aesKey = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(decryptedKeyIV, 0, aesKey, 0, 16);
        System.arraycopy(decryptedKeyIV, 16, iv, 0, 16);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec, ivParameterSpec);
        byte[] valueBytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(valueBytes, "getBytes(...)");
        // Padding rounds up to whole 16-byte blocks: a 3-byte value gives 16 bytes of ciphertext,
        // and a 16-byte value gives 32.
        byte[] encryptedBytes = cipher.doFinal(valueBytes);
        // Flag 0 is Base64.DEFAULT, the same flag decrypt decodes with.
        String encoded = Base64.encodeToString(encryptedBytes, 0);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }
}
