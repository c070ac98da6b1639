/*
 * Immutable model of an account linked to a card, holding a category, a status and an account id
 * read from the JSON keys in the SerializedName annotations. It follows Kotlin data-class rules.
 * The constructor and copy reject null for all three values, and componentN and copy use the order
 * category, status, id. Equality and hashing cover all three fields.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CardLinkedAccounts {
    public static final int $stable = 8;
    @SerializedName(value = "accountCategory")
    private final String accountCategory;
    @SerializedName(value = "accountId")
    private final AccountID accountId;
    @SerializedName(value = "accountStatus")
    private final String accountStatus;

    /**
     * Bit 1 keeps accountCategory, bit 2 keeps accountStatus and bit 4 keeps accountId. For
     * example, mask = 5 keeps category and id and takes the passed status.
     */
    public static /* synthetic */ CardLinkedAccounts copy$default(CardLinkedAccounts cardLinkedAccounts, String accountCategory, String accountStatus, AccountID accountId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            accountCategory = cardLinkedAccounts.accountCategory;
        }
        if ((mask & 2) != 0) {
            accountStatus = cardLinkedAccounts.accountStatus;
        }
        if ((mask & 4) != 0) {
            accountId = cardLinkedAccounts.accountId;
        }
        // Delegates to copy, so the null checks still apply to any value the mask did not replace.
        return cardLinkedAccounts.copy(accountCategory, accountStatus, accountId);
    }

    /**
     * component1 through component3 follow copy's parameter order, not the field declaration
     * order; destructuring relies on that.
     */
    public final String component1() {
        return this.accountCategory;
    }

    public final String component2() {
        return this.accountStatus;
    }

    public final AccountID component3() {
        return this.accountId;
    }

    public final CardLinkedAccounts copy(String accountCategory, String accountStatus, AccountID accountId) {
        Intrinsics.checkNotNullParameter(accountCategory, "");
        Intrinsics.checkNotNullParameter(accountStatus, "");
        Intrinsics.checkNotNullParameter(accountId, "");
        return new CardLinkedAccounts(accountCategory, accountStatus, accountId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardLinkedAccounts)) {
            return false;
        }
        CardLinkedAccounts cardLinkedAccounts = (CardLinkedAccounts) obj;
        // Fields are compared in the order category, status, id, and the first mismatch returns
        // false; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.accountCategory, (Object) cardLinkedAccounts.accountCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountStatus, (Object) cardLinkedAccounts.accountStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountId, cardLinkedAccounts.accountId);
    }

    public int hashCode() {
        // Standard 31-based combination: with field hashes 1, 2 and 3 the result is (1*31 + 2)*31
        // + 3 = 1026.
        return (((this.accountCategory.hashCode() * 31) + this.accountStatus.hashCode()) * 31) + this.accountId.hashCode();
    }

    public String toString() {
        // The labels printed here differ from the field and getter names, so the text shows
        // cardAccountCategory, cardAccountStatus and cardAccountId.
        return "CardLinkedAccounts(cardAccountCategory=" + this.accountCategory + ", cardAccountStatus=" + this.accountStatus + ", cardAccountId=" + this.accountId + ")";
    }

    public final String getAccountCategory() {
        return this.accountCategory;
    }

    public final String getAccountStatus() {
        return this.accountStatus;
    }

    public final AccountID getAccountId() {
        return this.accountId;
    }

    public CardLinkedAccounts(String accountCategory, String accountStatus, AccountID accountId) {
        Intrinsics.checkNotNullParameter(accountCategory, "");
        Intrinsics.checkNotNullParameter(accountStatus, "");
        Intrinsics.checkNotNullParameter(accountId, "");
        this.accountCategory = accountCategory;
        this.accountStatus = accountStatus;
        this.accountId = accountId;
    }
}
