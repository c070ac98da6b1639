/*
 * Immutable result of a statement request, read from the JSON keys rowsAffected and feeAmount and
 * held as generic Numbers. The constructor and copy refuse nulls. equals, hashCode and toString
 * follow the Kotlin data-class contract over both fields, and copy$default replaces only the
 * fields whose mask bit is clear.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StatementResponse {
    public static final int stable = 8;

    @SerializedName("rowsAffected")
    private final Number rowsAffected;

    @SerializedName("feeAmount")
    private final Number feeAmount;

    /**
     * Both values must be non-null; a null throws before any field is assigned.
     */
    public StatementResponse(Number rowsAffected, Number feeAmount) {
        Intrinsics.checkNotNullParameter(rowsAffected, "");
        Intrinsics.checkNotNullParameter(feeAmount, "");
        this.rowsAffected = rowsAffected;
        this.feeAmount = feeAmount;
    }

    public final Number getRowsAffected() {
        return this.rowsAffected;
    }

    public final Number getFeeAmount() {
        return this.feeAmount;
    }

    @Override
    public String toString() {
        Number rows = this.rowsAffected;
        Number fee = this.feeAmount;
        return "StatementResponse(rowsAffected=" + rows + ", feeAmount=" + fee + ")";
    }

    @Override
    public int hashCode() {
        int result = this.rowsAffected.hashCode();
        // Folds the two hashes with 31: a rowsAffected hash of 3 and a feeAmount hash of 5 give
        // 3*31+5 = 98.
        return result * 31 + this.feeAmount.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatementResponse)) {
            return false;
        } else {
            StatementResponse response = (StatementResponse)other;
            // The comparison uses each Number's own equals, so values of different boxed types,
            // such as Integer 1 and Double 1.0, are not equal.
            if (!Intrinsics.areEqual(this.rowsAffected, response.rowsAffected)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.feeAmount, response.feeAmount);
            }
        }
    }

    public final StatementResponse copy(Number rowsAffected, Number feeAmount) {
        Intrinsics.checkNotNullParameter(rowsAffected, "");
        Intrinsics.checkNotNullParameter(feeAmount, "");
        return new StatementResponse(rowsAffected, feeAmount);
    }

    public final Number component2() {
        return this.feeAmount;
    }

    public final Number component1() {
        return this.rowsAffected;
    }

    // Each set bit in mask keeps the response's current value for that argument.
    public static StatementResponse copy$default(StatementResponse response, Number rowsAffected, Number feeAmount,
            int mask, Object unused) {
        // Bit 1 keeps rowsAffected and bit 2 keeps feeAmount. Mask 3 returns a copy identical to
        // response; mask 0 uses both arguments.
        return response.copy((mask & 1) != 0 ? response.rowsAffected : rowsAffected,
                (mask & 2) != 0 ? response.feeAmount : feeAmount);
    }
}
