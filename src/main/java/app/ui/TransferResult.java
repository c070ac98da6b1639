/*
 * Immutable value holding one non-null reference id, read from and written to JSON by Gson under
 * the key referenceId. Equality, hashing and toString depend only on that id, and copy() returns a
 * new instance with a replacement id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Transfer result holding the transfer reference id.
 */
public final class TransferResult {
    /**
     * The JSON key is fixed by the annotation, so renaming the field leaves the serialized name
     * unchanged.
     */
    @SerializedName(value = "referenceId")
    private final String referenceId;

    public TransferResult(String referenceId) {
        Intrinsics.checkNotNullParameter(referenceId, "");
        this.referenceId = referenceId;
    }

    public final String referenceId() {
        return this.referenceId;
    }

    @Override
    public String toString() {
        return "TransferResult(referenceId=" + this.referenceId + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, matching equals, which compares only ids.
        return this.referenceId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferResult)) {
            return false;
        }
        TransferResult transferResult = (TransferResult) o;
        if (!Intrinsics.areEqual((Object) this.referenceId, (Object) transferResult.referenceId)) {
            return false;
        }
        return true;
    }

    public final TransferResult copy(String referenceId2) {
        Intrinsics.checkNotNullParameter(referenceId2, "");
        return new TransferResult(referenceId2);
    }

    /**
     * Returns the same field as referenceId().
     */
    public final String getReferenceId() {
        return this.referenceId;
    }

    public static final int $stable = 0;

    /**
     * Bit 0 of mask replaces referenceId2 with the current id: mask 1 copies with the same id, and
     * mask 0 uses the argument.
     */
    public static TransferResult copy$default(TransferResult transferResult, String referenceId2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            referenceId2 = transferResult.referenceId;
        }
        return transferResult.copy(referenceId2);
    }
}
