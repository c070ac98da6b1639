/*
 * Immutable value holding five PreferenceGroup entries, serialized by Gson under WITHDRAWAL,
 * LOW_BALANCE, DEPOSIT, LOW_AVAILABLE_CREDIT and MAIN. Equality compares all five with
 * null-tolerant checks, hashCode folds them with multiplier 31, and componentN, copy and toString
 * follow the constructor's field order. copyWithDefaults lets a caller replace only some groups by
 * passing a bit mask of the ones to keep.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferences {
    public static final int DEFAULT_SIZE = 8;
    /**
     * Gson reads and writes the SerializedName strings as JSON keys, not the Java field names. A
     * field can therefore be renamed without changing the JSON, but editing these strings changes
     * it.
     */
    @SerializedName(value = "WITHDRAWAL")
    private final PreferenceGroup withdrawal;
    @SerializedName(value = "LOW_BALANCE")
    private final PreferenceGroup lowBalance;
    @SerializedName(value = "DEPOSIT")
    private final PreferenceGroup deposit;
    @SerializedName(value = "LOW_AVAILABLE_CREDIT")
    private final PreferenceGroup lowAvailableCredit;
    @SerializedName(value = "MAIN")
    private final PreferenceGroup main;

    public NotificationPreferences(PreferenceGroup withdrawal, PreferenceGroup lowBalance, PreferenceGroup deposit,
            PreferenceGroup lowAvailableCredit, PreferenceGroup main) {
        this.withdrawal = withdrawal;
        this.lowBalance = lowBalance;
        this.deposit = deposit;
        this.lowAvailableCredit = lowAvailableCredit;
        this.main = main;
    }

    /**
     * component1 to component5 return the groups in constructor order, which Kotlin destructuring
     * follows.
     */
    public final PreferenceGroup component1() {
        return withdrawal;
    }

    public final PreferenceGroup component2() {
        return lowBalance;
    }

    public final PreferenceGroup component3() {
        return deposit;
    }

    public final PreferenceGroup component4() {
        return lowAvailableCredit;
    }

    public final PreferenceGroup component5() {
        return main;
    }

    @Override
    public String toString() {
        return "NotificationPreferences(withdrawal=" + withdrawal + ", lowBalance=" + lowBalance + ", deposit="
                + deposit + ", lowAvailableCredit=" + lowAvailableCredit + ", main=" + main + ")";
    }

    @Override
    public int hashCode() {
        // For example, group hashes 1, 2, 3, 4 and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115,
        // and larger values wrap on int overflow. Each group's hashCode is called directly, so a
        // null group throws NullPointerException here, unlike in equals.
        return (((withdrawal.hashCode() * 31 + lowBalance.hashCode()) * 31 + deposit.hashCode()) * 31
                + lowAvailableCredit.hashCode()) * 31 + main.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPreferences)) {
            return false;
        }
        NotificationPreferences other = (NotificationPreferences) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so groups are
        // compared by value.
        if (!Intrinsics.areEqual(withdrawal, other.withdrawal)) {
            return false;
        }
        if (!Intrinsics.areEqual(lowBalance, other.lowBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(deposit, other.deposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(lowAvailableCredit, other.lowAvailableCredit)) {
            return false;
        }
        if (!Intrinsics.areEqual(main, other.main)) {
            return false;
        }
        return true;
    }

    public final NotificationPreferences copy(PreferenceGroup withdrawal, PreferenceGroup lowBalance,
            PreferenceGroup deposit, PreferenceGroup lowAvailableCredit, PreferenceGroup main) {
        return new NotificationPreferences(withdrawal, lowBalance, deposit, lowAvailableCredit, main);
    }

    public final PreferenceGroup getMain() {
        return main;
    }

    public final PreferenceGroup getLowAvailableCredit() {
        return lowAvailableCredit;
    }

    public final PreferenceGroup getDeposit() {
        return deposit;
    }

    public final PreferenceGroup getLowBalance() {
        return lowBalance;
    }

    public final PreferenceGroup getWithdrawal() {
        return withdrawal;
    }

    // Each set bit of the mask keeps the matching value of the original instead of the given one.
    public static NotificationPreferences copyWithDefaults(NotificationPreferences preferences,
            PreferenceGroup withdrawal, PreferenceGroup lowBalance, PreferenceGroup deposit,
            PreferenceGroup lowAvailableCredit, PreferenceGroup main, int mask, Object unused) {
        // For example, mask = 5 (bits 1 and 4) keeps the original withdrawal and deposit and takes
        // the other three from the arguments. Mask 0 uses all five arguments, and 31 returns an
        // equal copy. The last parameter is ignored.
        return preferences.copy((mask & 1) != 0 ? preferences.withdrawal : withdrawal,
                (mask & 2) != 0 ? preferences.lowBalance : lowBalance, (mask & 4) != 0 ? preferences.deposit : deposit,
                (mask & 8) != 0 ? preferences.lowAvailableCredit : lowAvailableCredit,
                (mask & 0x10) != 0 ? preferences.main : main);
    }
}
