/*
 * Collects a package name, a minimum stamped version and two ordered certificate lists through
 * chained setters, then checks them in build() and passes them to a PendingRequest. The setters
 * can be called in any order and never validate the values they store. Only build() enforces the
 * rules, so an incomplete builder fails there.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.common.zzag;

import java.util.List;

final class CertificateConfigBuilder {
    final PendingRequest build() {
        if (this.packageName == null) {
            throw new IllegalStateException("packageName must be defined");
        }
        // The default of -1 makes this check fail unless minimumStampedVersionNumber was set
        // explicitly to 0 or more.
        if (this.minimumStampedVersionNumber < 0L) {
            throw new IllegalStateException("minimumStampedVersionNumber must be greater than or equal to 0");
        }
        // Both lists start empty, so at least one certificate setter must have been given a
        // non-empty list.
        if (this.orderedTestCerts.isEmpty() && this.orderedProdCerts.isEmpty()) {
            throw new IllegalStateException("Either orderedTestCerts or orderedProdCerts must have at least one cert");
        }
        return new PendingRequest(this.packageName,
                this.minimumStampedVersionNumber,
                this.orderedTestCerts,
                this.orderedProdCerts,
                null);
    }

    final CertificateConfigBuilder orderedTestCerts(List list) {
        // A null list throws here, before the stored list is replaced.
        Preconditions.checkNotNull(list);
        this.orderedTestCerts = zzag.zzk(list);
        return this;
    }

    final CertificateConfigBuilder orderedProdCerts(List list) {
        Preconditions.checkNotNull(list);
        this.orderedProdCerts = zzag.zzk(list);
        return this;
    }

    final CertificateConfigBuilder packageName(String string) {
        this.packageName = string;
        return this;
    }

    final CertificateConfigBuilder minimumStampedVersionNumber(long l) {
        this.minimumStampedVersionNumber = l;
        return this;
    }

    private String packageName = null;
    private long minimumStampedVersionNumber = -1L;
    private zzag orderedTestCerts = zzag.zzl();
    private zzag orderedProdCerts = zzag.zzl();
}
