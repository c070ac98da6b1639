/*
 * Holds a verification outcome, made of a success flag, an error type, an optional message and an
 * optional cause, and can log failures at debug level. Instances come from the static factories or
 * the shared default. CallableVerificationResult overrides getMessage, and logResult reads the
 * message through that method. A message computed on demand is therefore built only when something
 * is logged.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.Nullable;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@KeepForSdk
class VerificationResult {
    final int errorType;
    @Nullable
    final Throwable cause;
    final boolean success;
    @Nullable
    final String message;

    final void logResult() {
        // Successes are never logged, and failures are logged only when debug level (3) is enabled
        // for the tag. Otherwise getMessage is not called.
        if (this.success || !Log.isLoggable("GoogleCertificatesRslt", 3)) {
            return;
        }
        // The cause is logged with the message when present.
        if (this.cause != null) {
            LogInstrumentation.d("GoogleCertificatesRslt", this.getMessage(), this.cause);
        } else {
            LogInstrumentation.d("GoogleCertificatesRslt", this.getMessage());
        }
    }

    @Nullable
    String getMessage() {
        return this.message;
    }

    private VerificationResult(boolean success, int errorType, int statusCode, @Nullable String message,
            @Nullable Throwable cause) {
        this.success = success;
        this.errorType = errorType;
        this.message = message;
        this.cause = cause;
    }

    static VerificationResult failure(int errorType, int statusCode, String message, @Nullable Throwable cause) {
        return new VerificationResult(false, errorType, statusCode, message, cause);
    }

    static VerificationResult success(int errorType) {
        return new VerificationResult(true, errorType, 1, null, null);
    }

    /**
     * Both message-only failure factories fix errorType at 1 and pass 5 as the status.
     */
    static VerificationResult failure(String message, Throwable cause) {
        return new VerificationResult(false, 1, 5, message, cause);
    }

    static VerificationResult failure(String message) {
        return new VerificationResult(false, 1, 5, message, null);
    }

    @Deprecated
    static VerificationResult defaultResult() {
        return DEFAULT_RESULT;
    }

    // Ignores its arguments and always builds a failure result.
    VerificationResult(boolean success, int errorType, int statusCode, String message, Throwable cause,
            PlaceholderTag2 placeholderTag2) {
        this(false, 1, 5, null, null);
    }

    /**
     * A shared success instance with errorType 3, returned by the deprecated defaultResult.
     */
    private static final VerificationResult DEFAULT_RESULT = new VerificationResult(true, 3, 1, null, null);
}
