/*
 * Immutable model of a card PIN reset. It holds a reference id read from the JSON key panRefId, a
 * reset status, and the time its window closes, parsed from windowExpiryDate through
 * CanadianDateAdapter. The constructor and copy require all three values. Equality, hashing and
 * copying work field by field, as in a Kotlin data class.
 */
package app.ui;

import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus;

import java.util.Date;

import com.google.gson.annotations.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PinReset {
    public static final int $stable = 8;
    @SerializedName(value = "panRefId")
    private final String referenceID;
    @SerializedName(value = "resetStatus")
    private final PinResetStatus pinResetStatus;
    @SerializedName(value = "windowExpiryDate")
    @JsonAdapter(CanadianDateAdapter.class)
    private final Date windowCloseAt;

    /**
     * Bit 1 keeps the reference id, bit 2 the status and bit 4 the date; for example, i = 6 takes
     * the passed id and keeps this object's status and date.
     */
    public static /* synthetic */ PinReset copy$default(PinReset pinReset, String str, PinResetStatus pinResetStatus, Date date, int i, Object obj) {
        if ((i & 1) != 0) {
            str = pinReset.referenceID;
        }
        if ((i & 2) != 0) {
            pinResetStatus = pinReset.pinResetStatus;
        }
        if ((i & 4) != 0) {
            date = pinReset.windowCloseAt;
        }
        return pinReset.copy(str, pinResetStatus, date);
    }

    public final String component1() {
        return this.referenceID;
    }

    public final PinResetStatus component2() {
        return this.pinResetStatus;
    }

    public final Date component3() {
        return this.windowCloseAt;
    }

    public final PinReset copy(String str, PinResetStatus pinResetStatus, Date date) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(pinResetStatus, "");
        Intrinsics.checkNotNullParameter(date, "");
        return new PinReset(str, pinResetStatus, date);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinReset)) {
            return false;
        }
        PinReset pinReset = (PinReset) obj;
        if (!Intrinsics.areEqual((Object) this.referenceID, (Object) pinReset.referenceID)) {
            return false;
        }
        // Status is compared by reference with !=, unlike the other two fields, which use
        // Intrinsics.areEqual.
        if (this.pinResetStatus != pinReset.pinResetStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.windowCloseAt, pinReset.windowCloseAt);
    }

    public int hashCode() {
        // 31-based combination: field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return (((this.referenceID.hashCode() * 31) + this.pinResetStatus.hashCode()) * 31) + this.windowCloseAt.hashCode();
    }

    public String toString() {
        String str = this.referenceID;
        PinResetStatus pinResetStatus = this.pinResetStatus;
        Date date = this.windowCloseAt;
        return "PinReset(referenceID=" + str + ", pinResetStatus=" + pinResetStatus + ", windowCloseAt=" + date + ")";
    }

    public final String getReferenceID() {
        return this.referenceID;
    }

    public final PinResetStatus getPinResetStatus() {
        return this.pinResetStatus;
    }

    public final Date getWindowCloseAt() {
        return this.windowCloseAt;
    }

    /**
     * The Date is stored as given, so a caller that later mutates it also changes this object's
     * windowCloseAt.
     */
    public PinReset(String str, PinResetStatus pinResetStatus, Date date) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(pinResetStatus, "");
        Intrinsics.checkNotNullParameter(date, "");
        this.referenceID = str;
        this.pinResetStatus = pinResetStatus;
        this.windowCloseAt = date;
    }
}
