/*
 * Produces a random token string by Base64-encoding 16 bytes drawn from a SecureRandom that all
 * calls share.
 */
package app.ui;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

public final class TokenGenerator {
    private static final Random random = new SecureRandom();

    public static String generateToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, 11);
    }
}
