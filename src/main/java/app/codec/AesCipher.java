/*
 * Encrypts and decrypts byte arrays with javax.crypto, using a key and IV both built from the
 * bytes of cipherConfig. The encrypt method returns Base64 text without line breaks, and the
 * decrypt method expects that same form, so the two round-trip. Both methods catch every
 * exception, print it and return null, so callers must handle a null result.
 */
package app.codec;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.StringDecryptor;

public class AesCipher {

    public static final String secret = StringDecryptor.decrypt("");

    /**
     * Its bytes, in the platform default charset, become both key and IV, so changing this string
     * changes both together and earlier output can no longer be decrypted.
     */
    public static final String cipherConfig = StringDecryptor.decrypt("");

    static {
        StringDecryptor.decrypt("");
    }

    public static byte[] encrypt(byte[] cipherBytes) {
        try {
            // the same string serves as key and IV
            IvParameterSpec zeroIv = new IvParameterSpec(cipherConfig.getBytes());
            SecretKeySpec key = new SecretKeySpec(cipherConfig.getBytes(), StringDecryptor.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
            byte[] encryptCiphers = cipher.doFinal(cipherBytes);
            // The result is the ASCII bytes of the Base64 text, not raw ciphertext.
            return Base64.encode(encryptCiphers, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] decrypt(byte[] cipherBytes) {
        try {
            // Base64 decoding comes first, so malformed Base64 also ends in the catch and a null
            // result.
            cipherBytes = Base64.decode(cipherBytes, Base64.NO_WRAP);
            IvParameterSpec zeroIv = new IvParameterSpec(cipherConfig.getBytes());
            SecretKeySpec key = new SecretKeySpec(cipherConfig.getBytes(), StringDecryptor.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            return cipher.doFinal(cipherBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
