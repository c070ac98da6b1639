package app.ui;

import java.io.IOException;
import java.time.Instant;
import java.util.Objects;

import retrofit2.HttpException;

/**
 * A token string with its expiry instant; subclasses supply refresh.
 */
public abstract class Token {
    public static final int FLAGS = 8;
    private String token;
    private Instant expiry;

    public Token() {
        // Expiry starts at the epoch, so it is already past until a token is stored.
        Instant instant = Instant.ofEpochSecond(0L);
        expiry = instant;
    }

    public final String getToken() {
        return token;
    }

    public final Instant getExpiry() {
        return expiry;
    }

    // Bit 2 of the mask uses the current time as the start of the validity period
    public static void setToken$default(Token target, String token, long seconds, Instant start, int mask,
            Object marker) {
        // A non-null marker marks a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setToken");
        }
        target.setToken(token, seconds, (mask & 4) != 0 ? Instant.now() : start);
    }

    /**
     * Expiry is start plus seconds: a start of 10:00:00 with 3600 seconds expires at 11:00:00.
     */
    public final void setToken(String token, long seconds, Instant start) {
        Instant expiresAt = start.plusSeconds(seconds);
        storeToken(token, expiresAt);
    }

    public final void storeToken(String token, Instant expiresAt) {
        this.token = token;
        expiry = expiresAt;
    }

    // Bit 0 of the mask checks against the current time without extra seconds
    public static boolean willExpire$default(Token target, long seconds, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: willExpire");
        }
        return target.willExpire((mask & 1) != 0 ? 0L : seconds);
    }

    // True when there is no token or it expires within the given number of seconds
    public final boolean willExpire(long seconds) {
        String token = this.token;
        if (token == null) {
            return true;
        }
        Instant instant = Instant.now().plusSeconds(seconds);
        // Reaching expiry exactly counts as expiring. With expiry 11:00:00, now 10:59:30 and
        // seconds 30, this returns true.
        return Objects.equals(instant, expiry) || instant.isAfter(expiry);
    }

    /**
     * Only the string is removed; expiry is kept, and willExpire returns true until a new token is
     * stored.
     */
    public final void clear() {
        token = null;
    }

    public abstract Object refresh(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) throws IOException, HttpException;
}
