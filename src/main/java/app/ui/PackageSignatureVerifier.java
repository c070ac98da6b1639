/*
 * Verifies a package's signature through ContextInitializer and caches the last successful result.
 * verify runs verifyPackage, and if throwIfNotVerified raises SecurityException, it runs
 * verifyPackage once more and returns that second result. If the retry passes, the first failure
 * is logged as flaky. verifyPackage first makes sure the shared ApiAvailabilityInitializer exists
 * and that ContextInitializer is initialized.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

import com.google.android.gms.common.zzae;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@RestrictedInheritance(
    allowedOnPath = ".*javatests.*/com/google/android/gms/common/.*",
    link = "go/gmscore-restrictedinheritance",
    explanation =
        "Sub classing of GMS Core's APIs are restricted to testing fakes."
)
@Immutable
public class PackageSignatureVerifier {
    private static ApiAvailabilityInitializer initializer;

    public VerificationResult2 verify(Context context, String str) {
        try {
            VerificationResult2 verifyPackage = verifyPackage(context, str);
            verifyPackage.throwIfNotVerified();
            return verifyPackage;
        } catch (SecurityException e) {
            // Verify again; a passing second attempt means the first result was flaky.
            VerificationResult2 verifyPackage2 = verifyPackage(context, str);
            if (!verifyPackage2.isVerified()) {
                return verifyPackage2;
            }
            LogInstrumentation.e("PkgSignatureVerifier", "Got flaky result during package signature verification", e);
            return verifyPackage2;
        }
    }

    public VerificationResult2 verifyPackage(Context context, String str) {
        boolean honorsDebugCertificates = PlayServicesUtil.honorsDebugCertificates(context);
        // Called so that the shared initializer exists before the isInitialized check; an
        // uninitialized ContextInitializer throws zzae instead of returning a failed result.
        getInitializer(context);
        if (!ContextInitializer.isInitialized()) {
            throw new zzae();
        }
        // The cache key is the package name plus -1 or -0 for whether debug certificates count, so
        // com.example with debug honored becomes com.example-1, and a null name becomes null-1 or
        // null-0.
        String concat = String.valueOf(str).concat(honorsDebugCertificates ? "-1" : "-0");
        // Only one entry is kept: a hit needs the exact key, a later success overwrites it, and
        // failures are never cached, so they are recomputed on every call.
        if (cache != null && KeyValuePair.key(cache).equals(concat)) {
            return KeyValuePair.value(cache);
        }
        getInitializer(context);
        VerificationResult verification = ContextInitializer.verify(str, honorsDebugCertificates, false, false);
        if (verification.success) {
            cache = new KeyValuePair(concat, VerificationResult2.success(str, verification.errorCode));
            return KeyValuePair.value(cache);
        }
        Preconditions.checkNotNull((Object) verification.errorMessage);
        return VerificationResult2.failure(str, verification.errorMessage, verification.cause);
    }

    /**
     * The whole check-and-create runs under the class lock, so concurrent first calls build only
     * one initializer, from the first caller's context.
     */
    private static ApiAvailabilityInitializer getInitializer(Context context) {
        ApiAvailabilityInitializer current;
        synchronized (PackageSignatureVerifier.class) {
            if (initializer == null) {
                initializer = new ApiAvailabilityInitializer(context);
            }
            current = initializer;
        }
        return current;
    }

    /**
     * Volatile so an entry cached by one thread is seen by others; it holds a single key and
     * result pair.
     */
    static volatile KeyValuePair cache;
}
