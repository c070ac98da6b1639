/*
 * Returns the SHA-256 digest of a string's UTF-8 bytes as lowercase hex text. Any failure,
 * including a checked exception from the digest lookup, is rethrown unwrapped through sneakyThrow.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

// ============================================================
//  SHA-256 HASHING
// ============================================================
public final class Sha256Kt {
    public static final String sha256(String receiver) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset UTF_8 = StandardCharsets.UTF_8;
            byte[] bytes = receiver.getBytes(UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            String result = "";
            int length = digest.length;
            int i = 0;
            // Each of the 32 digest bytes adds two hex characters, giving 64 in total. %02x pads a
            // byte such as 10 to "0a". Formatter treats a negative Byte as unsigned, so -1 prints
            // as "ff".
            while (i < length) {
                byte b = digest[i];
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(b);
                String format = String.format("%02x", Arrays.copyOf(args, args.length));
                String appended = result + format;
                result = appended;
                i++;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original throwable leaves the method as is. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
