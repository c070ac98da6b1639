/*
 * Maps an insight card's type to its analytics page name. A null card type returns null before
 * reaching the switch, which can't take null, and any type without a case throws
 * NoWhenBranchMatchedException.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import kotlin.NoWhenBranchMatchedException;

public final class InsightCardAnalytics {
    public static final AnalyticsHelper.PageName getPageName(InsightCard insightCard) {
        InsightCard.CardType cardType = insightCard.getCardType();
        if (cardType != null) {
            return getPageNameForType(cardType);
        }
        return null;
    }

    public static final AnalyticsHelper.PageName getPageNameForType(InsightCard.CardType cardType) {
        switch (cardType) {
            case AVAILABLE_BALANCE:
                return AnalyticsHelper.PageName.INSIGHT_CARD_AVAILABLEBALANCE;
            case CREDIT_CARD_CASHBACK:
                return AnalyticsHelper.PageName.INSIGHT_CARD_CREDITCARD_CASHBACK;
            case CREDIT_CARD_SPENDING:
                return AnalyticsHelper.PageName.INSIGHT_CARD_CREDITCARD_SPENDING;
            case CREDIT_CARD_LIMIT:
                // CREDIT_CARD_LIMIT and FREE_BANKING map to page names that differ from their type
                // names, so the mapping isn't by name.
                return AnalyticsHelper.PageName.INSIGHT_CARD_CREDITCARD_BALANCE;
            case FREE_BANKING:
                return AnalyticsHelper.PageName.INSIGHT_CARD_FEEWAIVER;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
