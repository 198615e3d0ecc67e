package `in`.fenbelor.Utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding for the phone numbers the backend sends encrypted. The AES key is the
 * SHA-256 of the key string's UTF-8 bytes (32 bytes), the IV the iv string's UTF-8 bytes (16
 * characters, [Constant.ENCRYPT_IVBYTE]), the cipher text standard Base64 without line breaks.
 */
class CryptLib {

    @Throws(Exception::class)
    fun encrypt(plainText: String, key: String, iv: String): String {
        val cipher = cipher(Cipher.ENCRYPT_MODE, key, iv)
        val encrypted = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun decrypt(cipherText: String, key: String, iv: String): String {
        val cipher = cipher(Cipher.DECRYPT_MODE, key, iv)
        val decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP))
        return String(decrypted, StandardCharsets.UTF_8)
    }

    private fun cipher(mode: Int, key: String, iv: String): Cipher {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(StandardCharsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8)))
        return cipher
    }
}
