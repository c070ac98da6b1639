/*
 * Immutable pair of group limits and remaining totals, read from the JSON keys "groupLimits" and
 * "remainingTotals" through Gson's SerializedName. The constructor and copy both reject a null
 * argument. Equality and hashing depend on both parts, so two instances match only when their
 * GroupLimits and RemainingTotals values are equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ETransferLimits {
    public static final int $stable = 8;
    @SerializedName(value = "groupLimits")
    private final GroupLimits groupLimits;
    @SerializedName(value = "remainingTotals")
    private final RemainingTotals remainingTotals;

    /**
     * Each set bit in i keeps the current value in place of the given argument. Bit 0 keeps
     * groupLimits and bit 1 keeps remainingTotals. For example, i = 2 uses the passed groupLimits2
     * and the existing remainingTotals. The result then goes through copy, so the null checks
     * still apply.
     */
    public static ETransferLimits copy$default(ETransferLimits eTransferLimits, GroupLimits groupLimits2, RemainingTotals remainingTotals2, int i, Object obj) {
        if ((i & 1) != 0) {
            groupLimits2 = eTransferLimits.groupLimits;
        }
        if ((i & 2) != 0) {
            remainingTotals2 = eTransferLimits.remainingTotals;
        }
        return eTransferLimits.copy(groupLimits2, remainingTotals2);
    }

    public final GroupLimits component1() {
        return this.groupLimits;
    }

    public final RemainingTotals component2() {
        return this.remainingTotals;
    }

    public final ETransferLimits copy(GroupLimits groupLimits2, RemainingTotals remainingTotals2) {
        // Throws if either argument is null, so a copy can never hold a missing part.
        Intrinsics.checkNotNullParameter(groupLimits2, "");
        Intrinsics.checkNotNullParameter(remainingTotals2, "");
        return new ETransferLimits(groupLimits2, remainingTotals2);
    }

    public final GroupLimits getGroupLimits() {
        return this.groupLimits;
    }

    public final RemainingTotals getRemainingTotals() {
        return this.remainingTotals;
    }

    public ETransferLimits(GroupLimits groupLimits2, RemainingTotals remainingTotals2) {
        Intrinsics.checkNotNullParameter(groupLimits2, "");
        Intrinsics.checkNotNullParameter(remainingTotals2, "");
        this.groupLimits = groupLimits2;
        this.remainingTotals = remainingTotals2;
    }

    @Override
    public String toString() {
        GroupLimits groupLimits2 = this.groupLimits;
        RemainingTotals remainingTotals2 = this.remainingTotals;
        return "ETransferLimits(groupLimits=" + groupLimits2 + ", remainingTotals=" + remainingTotals2 + ")";
    }

    @Override
    public int hashCode() {
        // Folds the two hashes with multiplier 31, so swapping the values between fields normally
        // gives a different hash.
        return (this.groupLimits.hashCode() * 31) + this.remainingTotals.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ETransferLimits)) {
            return false;
        }
        ETransferLimits eTransferLimits = (ETransferLimits) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so each part uses its own class's equals.
        if (!Intrinsics.areEqual(this.groupLimits, eTransferLimits.groupLimits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingTotals, eTransferLimits.remainingTotals)) {
            return false;
        }
        return true;
    }
}
