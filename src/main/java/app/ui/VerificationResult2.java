/*
 * Holds the outcome of one package verification: the package name, whether it passed, and for a
 * failure a message and optional cause. Instances come only from success and failure, and
 * throwIfNotVerified turns a failure into a SecurityException.
 */
package app.ui;

import com.google.errorprone.annotations.Immutable;

import androidx.annotation.Nullable;

@Immutable
public class VerificationResult2 {
    private final String packageName;
    private final boolean verified;
    @Nullable
    private final String errorMessage;
    @Nullable
    private final Throwable cause;

    /**
     * The message passes through String.valueOf and gets the prefix PackageVerificationRslt:, so a
     * null message reads as null. The cause is chained when present, and a verified result returns
     * without throwing.
     */
    public final void throwIfNotVerified() {
        if (!this.verified) {
            String message = this.errorMessage;
            Throwable error = this.cause;
            String messageText = String.valueOf(message);
            String fullMessage = "PackageVerificationRslt: ".concat(messageText);
            if (error != null) {
                throw new SecurityException(fullMessage, error);
            }
            throw new SecurityException(fullMessage);
        }
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public static VerificationResult2 success(String packageName, int errorCode) {
        return new VerificationResult2(packageName, errorCode, true, null, null);
    }

    public static VerificationResult2 failure(String packageName, String errorMessage, @Nullable Throwable cause) {
        return new VerificationResult2(packageName, 1, false, errorMessage, cause);
    }

    private VerificationResult2(String packageName, int errorCode, boolean verified, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.packageName = packageName;
        this.verified = verified;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }
}
