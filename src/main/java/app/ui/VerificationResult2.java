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
     * Throws SecurityException with the prefix "PackageVerificationRslt: ". A null message shows
     * as "null", and the cause is attached only when present.
     */
    public final void throwIfNotVerified() {
        if (!this.verified) {
            String str = this.errorMessage;
            Throwable th = this.cause;
            String valueOf = String.valueOf(str);
            String str2 = "PackageVerificationRslt: ".concat(valueOf);
            if (th != null) {
                throw new SecurityException(str2, th);
            }
            throw new SecurityException(str2);
        }
    }

    public final boolean isVerified() {
        return this.verified;
    }

    /**
     * Successes carry no message or cause.
     */
    public static VerificationResult2 success(String str, int i) {
        return new VerificationResult2(str, i, true, null, null);
    }

    public static VerificationResult2 failure(String str, String str2, @Nullable Throwable th) {
        return new VerificationResult2(str, 1, false, str2, th);
    }

    private VerificationResult2(String str, int i, boolean z, @Nullable String str2, @Nullable Throwable th) {
        this.packageName = str;
        this.verified = z;
        this.errorMessage = str2;
        this.cause = th;
    }
}
