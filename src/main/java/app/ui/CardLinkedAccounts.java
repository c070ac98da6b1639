package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Card-linked account record. All three fields must be non-null, because hashCode calls each one
 * directly.
 */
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
     * example, i = 5 keeps category and id and takes the passed status.
     */
    public static /* synthetic */ CardLinkedAccounts copy$default(CardLinkedAccounts cardLinkedAccounts, String str, String str2, AccountID accountID, int i, Object obj) {
        if ((i & 1) != 0) {
            str = cardLinkedAccounts.accountCategory;
        }
        if ((i & 2) != 0) {
            str2 = cardLinkedAccounts.accountStatus;
        }
        if ((i & 4) != 0) {
            accountID = cardLinkedAccounts.accountId;
        }
        return cardLinkedAccounts.copy(str, str2, accountID);
    }

    /**
     * The component order is category, status, id, which differs from the declaration order, where
     * id comes before status.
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

    public final CardLinkedAccounts copy(String str, String str2, AccountID accountID) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(accountID, "");
        return new CardLinkedAccounts(str, str2, accountID);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardLinkedAccounts)) {
            return false;
        }
        CardLinkedAccounts cardLinkedAccounts = (CardLinkedAccounts) obj;
        if (!Intrinsics.areEqual((Object) this.accountCategory, (Object) cardLinkedAccounts.accountCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountStatus, (Object) cardLinkedAccounts.accountStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountId, cardLinkedAccounts.accountId);
    }

    public int hashCode() {
        // Folds the fields in component order: (category * 31 + status) * 31 + id.
        return (((this.accountCategory.hashCode() * 31) + this.accountStatus.hashCode()) * 31) + this.accountId.hashCode();
    }

    public String toString() {
        String str = this.accountCategory;
        String str2 = this.accountStatus;
        // The labels use card-prefixed names, not the field names.
        return "CardLinkedAccounts(cardAccountCategory=" + str + ", cardAccountStatus=" + str2 + ", cardAccountId=" + this.accountId + ")";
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

    /**
     * The argument order is category, status, id, the same as in copy and the components.
     */
    public CardLinkedAccounts(String str, String str2, AccountID accountID) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(accountID, "");
        this.accountCategory = str;
        this.accountStatus = str2;
        this.accountId = accountID;
    }
}
