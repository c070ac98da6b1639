/*
 * Holds one autodeposit registration record: the contact type and address, a reference number, the
 * linked account's name, number and balance, and the registration status. Construction rejects
 * null arguments and derives a display value from the contact, formatting phone numbers and
 * leaving email addresses as given. Equality, hashing, the string form and copying use the seven
 * constructor values, so two records match only when every one of them matches. The componentN
 * accessors and copyWithDefaults let callers read fields by position and copy a record while
 * replacing only selected fields.
 */
package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.RegistrationStatus;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAssociation {

    /**
     * Equals the number of instance fields declared below, counting the derived normalizedValue.
     */
    public static final int FIELD_COUNT = 8;

    private final ContactType type;

    private final String value;

    private final String referenceNumber;

    private final String accountName;

    private final String accountNumber;

    private final BigDecimal balance;

    private final RegistrationStatus status;

    /**
     * Derived once in the constructor from type and value; it takes no part in equals, hashCode or
     * toString, which look only at the seven constructor values.
     */
    private final String normalizedValue;

    public AccountAssociation(
            ContactType type,
            String value,
            String referenceNumber,
            String accountName,
            String accountNumber,
            BigDecimal balance,
            RegistrationStatus status) {
        // Each check throws when its argument is null, and all of them run before any field is
        // assigned, so no instance is built unless all seven arguments are present.
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(accountName, "");
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(balance, "");
        Intrinsics.checkNotNullParameter(status, "");
        this.type = type;
        this.value = value;
        this.referenceNumber = referenceNumber;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.balance = balance;
        this.status = status;
        // Chooses the display value: EMAIL keeps the value unchanged, PHONE takes the formatted
        // number, and any other contact type throws NoWhenBranchMatchedException, so no instance
        // is built for an unhandled type.
        switch (type) {
            case EMAIL:
                break;
            case PHONE:
                String normalized = Utility.formatPhoneNumber(value);
                // When formatting returns null, the raw value is kept rather than storing null.
                if (normalized != null) {
                    // Only the local parameter is reassigned; the value field already holds the
                    // text as passed in, so getValue and getNormalizedValue can differ for phone
                    // contacts.
                    value = normalized;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.normalizedValue = value;
    }

    public final ContactType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final BigDecimal getAccountBalance() {
        return this.balance;
    }

    public final RegistrationStatus getStatus() {
        return this.status;
    }

    public final String getNormalizedValue() {
        return this.normalizedValue;
    }

    @Override
    public String toString() {
        // Copies the fields into locals before concatenating; the output labels the balance as
        // accountBalance and leaves out normalizedValue.
        ContactType type = this.type;
        String value = this.value;
        String referenceNumber = this.referenceNumber;
        String accountName = this.accountName;
        String accountNumber = this.accountNumber;
        BigDecimal balance = this.balance;
        RegistrationStatus status = this.status;
        return (("AccountAssociation(type=" + type) + ", value=" + value) +
                ", referenceNumber=" + referenceNumber + ", accountName=" + accountName + ", accountNumber=" + accountNumber + ", accountBalance=" + balance + ", status=" + status + ")";
    }

    @Override
    public int hashCode() {
        // Folds the seven constructor values in declaration order with a multiplier of 31, over
        // the same fields that equals compares, so equal records hash alike; int overflow simply
        // wraps around.
        return (((((((((((this.type.hashCode() * 31) + this.value.hashCode()) * 31) + this.referenceNumber.hashCode()) * 31) + this.accountName.hashCode()) * 31) + this.accountNumber.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.status.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountAssociation)) {
            return false;
        }
        AccountAssociation accountAssociation = (AccountAssociation) other;
        // Enum fields are compared by identity, and the string and BigDecimal fields through a
        // null-tolerant equals.
        if (this.type != accountAssociation.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, accountAssociation.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, accountAssociation.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, accountAssociation.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, accountAssociation.accountNumber)) {
            return false;
        }
        // BigDecimal equality includes scale, so a balance of 10.5 and one of 10.50 make two
        // records unequal even though the amounts match.
        if (!Intrinsics.areEqual(this.balance, accountAssociation.balance)) {
            return false;
        }
        return this.status == accountAssociation.status;
    }

    /**
     * Returns a new record through the constructor, so normalizedValue is recomputed from the new
     * type and value rather than carried over.
     */
    public final AccountAssociation copy(ContactType type, String value, String referenceNumber, String accountName, String accountNumber, BigDecimal fullBalance, RegistrationStatus status) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(accountName, "");
        Intrinsics.checkNotNullParameter(accountNumber, "");
        Intrinsics.checkNotNullParameter(fullBalance, "");
        Intrinsics.checkNotNullParameter(status, "");
        return new AccountAssociation(type, value, referenceNumber, accountName, accountNumber, fullBalance, status);
    }

    /**
     * The positional accessors follow constructor order, from component1 for the type to
     * component7 for the status; none exists for normalizedValue.
     */
    public final RegistrationStatus component7() {
        return this.status;
    }

    public final BigDecimal component6() {
        return this.balance;
    }

    public final String component5() {
        return this.accountNumber;
    }

    public final String component4() {
        return this.accountName;
    }

    public final String component3() {
        return this.referenceNumber;
    }

    public final String component2() {
        return this.value;
    }

    public final ContactType component1() {
        return this.type;
    }

    /**
     * Each set bit in mask replaces the matching argument with this record's current value: 1
     * type, 2 value, 4 referenceNumber, 8 accountName, 16 accountNumber, 32 balance, 64 status.
     * For example, mask 34 (2 plus 32) keeps the old value and balance and takes every other field
     * from the arguments.
     */
    public static AccountAssociation copyWithDefaults(AccountAssociation accountAssociation, ContactType contactType, String value, String referenceNumber, String accountName, String accountNumber, BigDecimal fullBalance, RegistrationStatus registrationStatus, int mask, Object marker) {
        if ((mask & 1) != 0) {
            contactType = accountAssociation.type;
        }
        if ((mask & 2) != 0) {
            value = accountAssociation.value;
        }
        if ((mask & 4) != 0) {
            referenceNumber = accountAssociation.referenceNumber;
        }
        if ((mask & 8) != 0) {
            accountName = accountAssociation.accountName;
        }
        if ((mask & 16) != 0) {
            accountNumber = accountAssociation.accountNumber;
        }
        if ((mask & 32) != 0) {
            fullBalance = accountAssociation.balance;
        }
        if ((mask & 64) != 0) {
            registrationStatus = accountAssociation.status;
        }
        // Going through copy means the kept and the passed arguments are all null-checked again.
        return accountAssociation.copy(contactType, value, referenceNumber, accountName, accountNumber, fullBalance, registrationStatus);
    }
}
