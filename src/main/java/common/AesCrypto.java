package common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the font files that the server sends AES-encrypted (AES in ECB mode with PKCS#5
 * padding; the key is the UTF-8 bytes of the key text the font's data carries).
 */
public final class AesCrypto {
    private AesCrypto() {
    }

    public static byte[] decryptFontBytes(String key, String path) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(Files.readAllBytes(Paths.get(path)));
    }
}
