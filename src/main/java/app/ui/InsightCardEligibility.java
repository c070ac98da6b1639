/*
 * Decides whether an insight card may be shown for a group of accounts. Balance and free-banking
 * cards need an asset group holding an account that EligibilityHelper accepts, and the three
 * credit card types need a non-empty credit card group. Any other type, or a card with no type, is
 * eligible.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;

import java.util.List;

public final class InsightCardEligibility {
    /**
     * accounts must be non-null here, since it goes straight to hasAssetAccounts.
     */
    public static final boolean isEligibleForAssetCards(AccountsGroup accounts) {
        return hasAssetAccounts(accounts);
    }

    public static final boolean isEligible(InsightCard card, AccountsGroup accounts) {
        return isEligibleForCard(card, accounts);
    }

    private static final boolean isEligibleForCard(InsightCard card, AccountsGroup accounts) {
        InsightCard.CardType cardType = card.getCardType();
        if (cardType != null) {
            switch (cardType) {
                case AVAILABLE_BALANCE:
                case FREE_BANKING:
                    // A null accounts group makes these types ineligible before any group is read.
                    return accounts != null && hasAssetAccounts(accounts);
                case CREDIT_CARD_SPENDING:
                case CREDIT_CARD_LIMIT:
                case CREDIT_CARD_CASHBACK:
                    if (accounts == null) {
                        return false;
                    }
                    AccountsGroup.SubAccountGroup creditCardGroup = accounts.getCreditCardAccountGroup();
                    if (creditCardGroup == null) {
                        return false;
                    }
                    List<Account> creditCardAccounts = creditCardGroup.getAccounts();
                    // A credit card group whose account list is null or empty makes the card
                    // ineligible.
                    return creditCardAccounts != null && !creditCardAccounts.isEmpty();
                default:
                    return true;
            }
        }
        return true;
    }

    private static final boolean hasAssetAccounts(AccountsGroup accounts) {
        AccountsGroup.SubAccountGroup assetGroup = accounts.getAssetAccountGroup();
        if (assetGroup == null) {
            return false;
        }
        List<Account> assetAccounts = assetGroup.getAccounts();
        // A missing asset group or a null list is ineligible; otherwise EligibilityHelper decides
        // from the list.
        return assetAccounts != null && EligibilityHelper.INSTANCE.hasEligibleAccounts(assetAccounts);
    }
}
