package app.ui;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Remaining amounts from the dailyAmount, l1Amount and l2Amount JSON keys. All three are required
 * and checked non-null.
 */
public final class RemainingTotals {
    public static final int $stable = 8;
    @SerializedName(value = "dailyAmount")
    private final BigDecimal dailyAmount;
    @SerializedName(value = "l1Amount")
    private final BigDecimal l1Amount;
    @SerializedName(value = "l2Amount")
    private final BigDecimal l2Amount;

    /**
     * Bits 1, 2 and 4 of i keep dailyAmount, l1Amount and l2Amount. For example, i = 6 keeps both
     * limits and takes dailyAmount from the argument.
     */
    public static RemainingTotals copy$default(RemainingTotals remainingTotals, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3, int i, Object obj) {
        if ((i & 1) != 0) {
            bigDecimal = remainingTotals.dailyAmount;
        }
        if ((i & 2) != 0) {
            bigDecimal2 = remainingTotals.l1Amount;
        }
        if ((i & 4) != 0) {
            bigDecimal3 = remainingTotals.l2Amount;
        }
        return remainingTotals.copy(bigDecimal, bigDecimal2, bigDecimal3);
    }

    public final BigDecimal component1() {
        return this.dailyAmount;
    }

    public final BigDecimal component2() {
        return this.l1Amount;
    }

    public final BigDecimal component3() {
        return this.l2Amount;
    }

    public final RemainingTotals copy(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        Intrinsics.checkNotNullParameter(bigDecimal2, "");
        Intrinsics.checkNotNullParameter(bigDecimal3, "");
        return new RemainingTotals(bigDecimal, bigDecimal2, bigDecimal3);
    }

    public final BigDecimal getDailyAmount() {
        return this.dailyAmount;
    }

    public final BigDecimal getL1Amount() {
        return this.l1Amount;
    }

    public final BigDecimal getL2Amount() {
        return this.l2Amount;
    }

    public RemainingTotals(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        Intrinsics.checkNotNullParameter(bigDecimal2, "");
        Intrinsics.checkNotNullParameter(bigDecimal3, "");
        this.dailyAmount = bigDecimal;
        this.l1Amount = bigDecimal2;
        this.l2Amount = bigDecimal3;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 and 100.0 keeps scale 1.
     * NaN or an infinite value throws NumberFormatException.
     */
    public RemainingTotals(double d, double d2, double d3) {
        BigDecimal valueOf = BigDecimal.valueOf(d);
        Intrinsics.checkNotNullExpressionValue(valueOf, "");
        this.dailyAmount = valueOf;
        BigDecimal valueOf2 = BigDecimal.valueOf(d2);
        Intrinsics.checkNotNullExpressionValue(valueOf2, "");
        this.l1Amount = valueOf2;
        BigDecimal valueOf3 = BigDecimal.valueOf(d3);
        Intrinsics.checkNotNullExpressionValue(valueOf3, "");
        this.l2Amount = valueOf3;
    }

    /**
     * List order sets priority: l1Amount, then l2Amount, then dailyAmount. A null result from
     * firstOrNull falls back to ZERO, so callers never get null.
     */
    public final BigDecimal getTotal() {
        BigDecimal bigDecimal = (BigDecimal) kotlin.collections.CollectionsKt.firstOrNull((Iterable) kotlin.collections.CollectionsKt.listOf(this.l1Amount, this.l2Amount, this.dailyAmount));
        if (bigDecimal != null) {
            return bigDecimal;
        }
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "");
        return bigDecimal2;
    }

    public String toString() {
        BigDecimal bigDecimal = this.dailyAmount;
        BigDecimal bigDecimal2 = this.l1Amount;
        BigDecimal bigDecimal3 = this.l2Amount;
        // l1Amount and l2Amount print as limit1 and limit2, not under their field names.
        return "RemainingTotals(dailyAmount=" + bigDecimal + ", limit1=" + bigDecimal2 + ", limit2=" + bigDecimal3 + ")";
    }

    /**
     * Hashes the same scale-sensitive values that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        return (((this.dailyAmount.hashCode() * 31) + this.l1Amount.hashCode()) * 31) + this.l2Amount.hashCode();
    }

    /**
     * BigDecimal.equals counts scale, so 100.0 and 100.00 differ here. Numeric comparison needs
     * compareTo.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingTotals)) {
            return false;
        }
        RemainingTotals remainingTotals = (RemainingTotals) obj;
        if (!Intrinsics.areEqual((Object) this.dailyAmount, (Object) remainingTotals.dailyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.l1Amount, (Object) remainingTotals.l1Amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.l2Amount, (Object) remainingTotals.l2Amount)) {
            return false;
        }
        return true;
    }
}
