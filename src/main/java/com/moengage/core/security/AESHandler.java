/*
 * Encrypts and decrypts strings with AES in CBC mode, producing Base64 text whose decoded bytes
 * are a random 16-byte IV followed by the ciphertext. encrypt generates the IV, ciphers the UTF-8
 * text bytes, prefixes the IV via addIV and encodes the result. decrypt reverses this by decoding,
 * reading the first 16 bytes back as the IV, stripping them with removeIV and deciphering the
 * rest. Both log an error and return null when MoEUtils.isEmptyString flags the key or the text.
 */
package com.moengage.core.security;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.moengage.core.Logger;
import com.moengage.core.MoEUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AESHandler {

    /**
     * AES block length in bytes; it serves as both the IV size and the length of the prefix
     * stripped on decrypt.
     */
    private static final int BLOCK_SIZE = 16;
    private static final String TAG = "Core_AESHandler";
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Encrypts the given text with given secret key
     */
    public static String encrypt(@NonNull String secretKey, String text) throws Exception {
        if (MoEUtils.isEmptyString(secretKey) || MoEUtils.isEmptyString(text)) {
            Logger.e(TAG + " encrypt() : key/text is null.");
            return null;
        }

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // The key string's bytes are used directly as the AES key, so their count must be 16, 24
        // or 32 or cipher.init throws.
        SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(), "AES");

        // A new random IV on each call means encrypting the same text twice gives different
        // output.
        IvParameterSpec ivParameterSpec = generateIvParameterSpec();
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);

        byte[] encrypted = cipher.doFinal(text.getBytes(CHARSET_NAME));
        byte[] encryptedPayload = addIV(encrypted, ivParameterSpec.getIV());

        return Base64.encodeToString(encryptedPayload, Base64.DEFAULT);
    }


    /**
     * Decrypts the given text with given secret key
     */
    public static String decrypt(@NonNull String secretKey, String text) throws Exception {
        if (MoEUtils.isEmptyString(secretKey) || MoEUtils.isEmptyString(text)) {
            Logger.e(TAG + " decrypt() : key/text is null.");
            return null;
        }

        // Example: encrypting a 5-character text pads it to one 16-byte block, so decoding that
        // output yields 32 bytes, 16 of IV and 16 of ciphertext.
        byte[] decodedPayload = Base64.decode(text.getBytes(CHARSET_NAME), Base64.DEFAULT);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(), "AES");
        IvParameterSpec iv = getIvParameterSpec(decodedPayload);

        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

        // Only the bytes after the IV go to doFinal; the IV itself was already supplied through
        // init.
        byte[] original = removeIV(decodedPayload);
        byte[] decrypted = cipher.doFinal(original);

        return new String(decrypted);
    }

    /**
     * Generates a random {@link IvParameterSpec}
     */
    private static IvParameterSpec generateIvParameterSpec() {
        byte[] iv = new byte[BLOCK_SIZE];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(iv);

        return new IvParameterSpec(iv);
    }

    /**
     * Extract IV from payload
     */
    private static IvParameterSpec getIvParameterSpec(byte[] encryptedPayload) {
        byte[] iv = new byte[BLOCK_SIZE];
        // Reads the first BLOCK_SIZE bytes, matching the layout that addIV writes.
        System.arraycopy(encryptedPayload, 0, iv, 0, iv.length);

        return new IvParameterSpec(iv);
    }

    /**
     * Add IV to the encrypted text
     *
     * @param encryptedText the encrypted text
     * @param iv            IV to prefix in the encrypted text
     */
    private static byte[] addIV(byte[] encryptedText, byte[] iv) {
        int ivLength = iv.length;
        int encryptedLength = encryptedText.length;

        // The IV goes at offset 0 and the ciphertext at offset ivLength; for example, a 16-byte IV
        // and 32-byte ciphertext give a 48-byte payload.
        byte[] encryptedPayload = new byte[iv.length + encryptedText.length];
        System.arraycopy(iv, 0, encryptedPayload, 0, ivLength);
        System.arraycopy(encryptedText, 0, encryptedPayload, ivLength, encryptedLength);

        return encryptedPayload;
    }

    /**
     * Remove IV from the payload
     *
     * @param payload payload to strip off the IV
     */
    private static byte[] removeIV(byte[] payload) {
        // Example: a 48-byte payload leaves 32 ciphertext bytes, copied from offset 16.
        byte[] originalPayload = new byte[payload.length - BLOCK_SIZE];
        System.arraycopy(payload, BLOCK_SIZE, originalPayload, 0, originalPayload.length);

        return originalPayload;
    }
}
