package in.fenbelor.backend;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Encrypts phone numbers the way the app's CryptLib decrypts them: AES/CBC/PKCS5Padding, key = SHA-256
 * of the key text, IV = the 16 bytes of the IV text, Base64 (standard alphabet, no line breaks).
 */
final class PhoneCrypt {
    static final String KEY = "YOUR_ENCRYPTION_KEY";
    static final String IV = "fenbelor16byteIV";

    private PhoneCrypt() {
    }

    static String encrypt(String plain) {
        if (plain == null || plain.isEmpty()) return plain;
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an encrypted number; a number that is not encrypted comes back as it is. */
    static String decrypt(String text) {
        if (text == null || text.isEmpty() || text.matches("\\+?[0-9 -]+")) return text;
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }
}
