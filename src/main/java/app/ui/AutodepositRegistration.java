/*
 * Immutable value for one autodeposit registration: a type string, a value string, a reference
 * number, a status and the linked account, each mapped to a same-named JSON key through Gson's
 * SerializedName. The constructor and copy reject null for every field. equals, hashCode and
 * toString use all five fields, so two instances with the same contents compare equal and hash
 * alike. The componentN methods return the fields in constructor order, and copy$default builds a
 * new instance that keeps every field the caller's bitmask selects.
 */
package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AutodepositRegistration {
    public static final int $stable = 0;

    @SerializedName(value = "type")
    private final String type;

    @SerializedName(value = "value")
    private final String value;

    @SerializedName(value = "referenceNumber")
    private final String referenceNumber;

    @SerializedName(value = "registrationStatus")
    private final RegistrationStatus registrationStatus;

    @SerializedName(value = "linkedAccount")
    private final AccountReference linkedAccount;

    /**
     * Each checkNotNullParameter throws before any field is assigned, so a null argument never
     * yields a half-built object.
     */
    public AutodepositRegistration(String type, String value, String referenceNumber, RegistrationStatus registrationStatus, AccountReference linkedAccount) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(registrationStatus, "");
        Intrinsics.checkNotNullParameter(linkedAccount, "");
        this.type = type;
        this.value = value;
        this.referenceNumber = referenceNumber;
        this.registrationStatus = registrationStatus;
        this.linkedAccount = linkedAccount;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final RegistrationStatus getRegistrationStatus() {
        return this.registrationStatus;
    }

    public final AccountReference getLinkedAccount() {
        return this.linkedAccount;
    }

    @Override
    public String toString() {
        return "Autodeposit(type=" + this.type + ", value=" + this.value + ", referenceNumber=" + this.referenceNumber + ", registrationStatus=" + this.registrationStatus + ", linkedAccount=" + this.linkedAccount + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 and lets int overflow wrap; with field
        // hashes 1, 2, 3, 4 and 5 the result is (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int n = 31;
        return (((this.type.hashCode() * n + this.value.hashCode()) * n + this.referenceNumber.hashCode()) * n + this.registrationStatus.hashCode()) * n + this.linkedAccount.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutodepositRegistration)) {
            return false;
        }
        AutodepositRegistration autodepositRegistration = (AutodepositRegistration)other;
        if (!Intrinsics.areEqual(this.type, autodepositRegistration.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, autodepositRegistration.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, autodepositRegistration.referenceNumber)) {
            return false;
        }
        // The status is compared with != (reference identity), while the other four fields go
        // through Intrinsics.areEqual.
        if (this.registrationStatus != autodepositRegistration.registrationStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.linkedAccount, autodepositRegistration.linkedAccount);
    }

    /**
     * Repeats the constructor's null checks, so copying with a null argument fails the same way as
     * constructing with one.
     */
    public final AutodepositRegistration copy(String type, String value, String referenceNumber, RegistrationStatus registrationStatus, AccountReference linkedAccount) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(registrationStatus, "");
        Intrinsics.checkNotNullParameter(linkedAccount, "");
        return new AutodepositRegistration(type, value, referenceNumber, registrationStatus, linkedAccount);
    }

    /**
     * component1 to component5 return, in that order, type, value, referenceNumber,
     * registrationStatus and linkedAccount, matching the constructor's argument order.
     */
    public final AccountReference component5() {
        return this.linkedAccount;
    }

    public final RegistrationStatus component4() {
        return this.registrationStatus;
    }

    public final String component3() {
        return this.referenceNumber;
    }

    public final String component2() {
        return this.value;
    }

    public final String component1() {
        return this.type;
    }

    /**
     * Each set bit in n replaces the matching argument with this instance's field: 1 type, 2
     * value, 4 referenceNumber, 8 registrationStatus, 0x10 linkedAccount. For example n = 5 keeps
     * type and referenceNumber from the original and takes value, status and account from the
     * arguments; the result still goes through copy, so every argument whose bit is clear must be
     * non-null.
     */
    public static AutodepositRegistration copy$default(AutodepositRegistration autodepositRegistration, String string, String string2, String string3, RegistrationStatus registrationStatus, AccountReference accountReference, int n, Object object) {
        if ((n & 1) != 0) {
            string = autodepositRegistration.type;
        }
        if ((n & 2) != 0) {
            string2 = autodepositRegistration.value;
        }
        if ((n & 4) != 0) {
            string3 = autodepositRegistration.referenceNumber;
        }
        if ((n & 8) != 0) {
            registrationStatus = autodepositRegistration.registrationStatus;
        }
        if ((n & 0x10) != 0) {
            accountReference = autodepositRegistration.linkedAccount;
        }
        return autodepositRegistration.copy(string, string2, string3, registrationStatus, accountReference);
    }
}
