/*
 * Builds certificate configurations for two packages, com.google.android.gms and
 * com.android.vending, when the class loads. Each configuration holds a package name, a minimum
 * version code, a certificate set and a debug certificate set taken from ContextInitializer. Both
 * results and an empty map are stored in private static final fields.
 */
package app.ui;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.util.HashMap;

@RestrictedInheritance(
    allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*",
    link = "go/gmscore-restrictedinheritance",
    explanation =
        "Sub classing of GMS Core's APIs are restricted to testing fakes."
)
public class KnownPackages {
  private static final PendingRequest GMS_CERTIFICATE_CONFIG;
  private static final PendingRequest PLAY_STORE_CERTIFICATE_CONFIG;
  private static final HashMap CERTIFICATE_CONFIGS;

  static
  {
    // Each builder is filled in the same order (package name, minimum version, certificates, debug
    // certificates) and build is called last. This config passes two certificate values per set;
    // the one below passes one.
    CertificateConfigBuilder certificateConfig = new CertificateConfigBuilder();
    certificateConfig.setPackageName("com.google.android.gms");
    certificateConfig.setMinVersion(204200000L);
    certificateConfig.addCertificates(zzag.zzn(ContextInitializer.RELEASE_CERT.get(), ContextInitializer.DEBUG_CERT.get()));
    certificateConfig.addDebugCertificates(zzag.zzn(ContextInitializer.RELEASE_CERT_2.get(), ContextInitializer.DEBUG_CERT_2.get()));
    GMS_CERTIFICATE_CONFIG = certificateConfig.build();

    CertificateConfigBuilder fallbackCertificateConfig = new CertificateConfigBuilder();
    fallbackCertificateConfig.setPackageName("com.android.vending");
    fallbackCertificateConfig.setMinVersion(82240000L);
    fallbackCertificateConfig.addCertificates(zzag.zzm(ContextInitializer.RELEASE_CERT.get()));
    fallbackCertificateConfig.addDebugCertificates(zzag.zzm(ContextInitializer.RELEASE_CERT_2.get()));
    PLAY_STORE_CERTIFICATE_CONFIG = fallbackCertificateConfig.build();
    CERTIFICATE_CONFIGS = new HashMap();
  }
}
