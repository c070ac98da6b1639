/*
 * Holds five decimal send limits, read from JSON by Gson through the SerializedName keys and
 * readable through getters or componentN accessors. Equality and hashing cover all five fields in
 * one fixed order. copy$default builds a modified copy by taking each field either from the caller
 * or from the existing instance, as a bit mask selects.
 */
package app.ui;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SendLimits {
    public static final int STABLE = 8;

    @SerializedName(value = "dailyAmount")
    private final BigDecimal dailyAmount;

    @SerializedName(value = "l1Amount")
    private final BigDecimal l1Amount;

    @SerializedName(value = "l2Amount")
    private final BigDecimal l2Amount;

    @SerializedName(value = "minAmount")
    private final BigDecimal minAmount;

    @SerializedName(value = "maxAmount")
    private final BigDecimal maxAmount;

    /**
     * Fields are final and the constructor stores the given references without checks, so a null
     * limit is kept as null.
     */
    public SendLimits(
            BigDecimal dailyAmount,
            BigDecimal l1Amount,
            BigDecimal l2Amount,
            BigDecimal minAmount,
            BigDecimal maxAmount) {
        this.dailyAmount = dailyAmount;
        this.l1Amount = l1Amount;
        this.l2Amount = l2Amount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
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

    public final BigDecimal component4() {
        return this.minAmount;
    }

    public final BigDecimal component5() {
        return this.maxAmount;
    }

    /**
     * BigDecimal.valueOf(double) goes through the double's shortest decimal string, so 0.1 becomes
     * exactly 0.1 rather than the long binary expansion that new BigDecimal(0.1) would give.
     */
    public SendLimits(double dailyAmount, double l1Amount, double l2Amount, double minAmount, double maxAmount) {
        this(
                BigDecimal.valueOf(dailyAmount),
                BigDecimal.valueOf(l1Amount),
                BigDecimal.valueOf(l2Amount),
                BigDecimal.valueOf(minAmount),
                BigDecimal.valueOf(maxAmount)
        );
    }

    @Override
    public String toString() {
        BigDecimal component1 = component1();
        BigDecimal component2 = component2();
        BigDecimal component3 = component3();
        BigDecimal component4 = component4();
        BigDecimal component5 = component5();
        // The l1 and l2 fields are printed under the labels limit1 and limit2, not their field
        // names.
        return "SendLimits(dailyAmount=" + component1 + ", limit1=" + component2 + ", limit2=" + component3 + ", minAmount=" + component4 + ", maxAmount=" + component5 + ')';
    }

    @Override
    public int hashCode() {
        // Computes the usual 31-based combination over the five fields in declaration order. Each
        // field's hashCode is called directly, so this needs all five fields non-null. BigDecimal
        // hashing depends on scale, so 1.0 and 1.00 hash differently.
        return (((((((this.dailyAmount.hashCode() * 31) + this.l1Amount.hashCode()) * 31) + this.l2Amount.hashCode()) * 31) + this.minAmount.hashCode()) * 31) + this.maxAmount.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendLimits)) {
            return false;
        }
        SendLimits sendLimits = (SendLimits) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses BigDecimal.equals,
        // which compares scale too. As a result, limits of 5.0 and 5.00 make two instances
        // unequal.
        if (!Intrinsics.areEqual(this.dailyAmount, sendLimits.dailyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l1Amount, sendLimits.l1Amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l2Amount, sendLimits.l2Amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAmount, sendLimits.minAmount)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxAmount, sendLimits.maxAmount);
    }

    public final SendLimits copy(
            BigDecimal dailyAmount,
            BigDecimal l1Amount,
            BigDecimal l2Amount,
            BigDecimal minAmount,
            BigDecimal maxAmount) {
        return new SendLimits(
                dailyAmount,
                l1Amount,
                l2Amount,
                minAmount,
                maxAmount
        );
    }

    // Each set bit in mask0 keeps the current value of the matching field
    public static SendLimits copy$default(
            SendLimits instance,
            BigDecimal dailyAmount,
            BigDecimal l1Amount,
            BigDecimal l2Amount,
            BigDecimal minAmount,
            BigDecimal maxAmount,
            int mask0,
            Object thiz) {
        // Bits 1, 2, 4, 8 and 16 stand for daily, l1, l2, min and max in turn. For example, mask0
        // 22 (16+4+2) keeps max, l2 and l1 from instance and takes dailyAmount and minAmount from
        // the arguments.
        return instance.copy(
                (mask0 & 1) != 0
                        ? instance.dailyAmount
                        : dailyAmount,
                (mask0 & 2) != 0
                        ? instance.l1Amount
                        : l1Amount,
                (mask0 & 4) != 0
                        ? instance.l2Amount
                        : l2Amount,
                (mask0 & 8) != 0
                        ? instance.minAmount
                        : minAmount,
                (mask0 & 16) != 0
                        ? instance.maxAmount
                        : maxAmount
        );
    }

    public final BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public final BigDecimal getMinAmount() {
        return this.minAmount;
    }

    public final BigDecimal getL2Amount() {
        return this.l2Amount;
    }

    public final BigDecimal getL1Amount() {
        return this.l1Amount;
    }

    public final BigDecimal getDailyAmount() {
        return this.dailyAmount;
    }
}
