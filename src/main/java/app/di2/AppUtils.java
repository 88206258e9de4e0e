package app.di2;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The members of the merged {@code app.compose.support.AppUtils} that the container and the app
 * lock read; that class stays out of the build (see the README). An instance holds no state: it is
 * the module object of a fragment component and the encryption helper of the SecurityViewModel.
 */
public final class AppUtils {

    /** Decrypts Base64 AES/GCM text with a key derived from the password and salt. */
    public static String decryptAesGcm(String textToDecryptBase64, String password, String iv, String salt,
            String secretAlgKey, int keyLength) throws GeneralSecurityException {
        byte[] keyBytes = deriveKey(keyLength, password, salt, secretAlgKey);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        byte[] decoded = Base64.decode(textToDecryptBase64, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The IV is the UTF-8 bytes of the given string and must match the bytes used to encrypt.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(decoded), Charset.defaultCharset());
    }

    /** PBKDF key of keyLength bits, with 2000 iterations over the UTF-8 bytes of the salt. */
    public static byte[] deriveKey(int keyLength, String password, String salt, String algorithm)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 2000,
                keyLength);
        return keyFactory.generateSecret(keySpec).getEncoded();
    }
}
