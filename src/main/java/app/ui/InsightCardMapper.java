/*
 * Maps an insight card type to a fixed integer index: getCardIndex delegates to a switch that
 * returns a constant per type.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard;

import kotlin.NoWhenBranchMatchedException;

public final class InsightCardMapper {

    public static final int getCardIndex(InsightCard.CardType cardType) {
        return computeCardIndex(cardType);
    }

    /**
     * For example, CREDIT_CARD_LIMIT gives 3 and FREE_BANKING gives 0.
     */
    private static final int computeCardIndex(InsightCard.CardType type) {
        if (type == null) {
            return 6; // no card type
        }
        switch (type) {
            case FREE_BANKING:
                return 0;
            case AVAILABLE_BALANCE:
                return 2;
            case CREDIT_CARD_LIMIT:
                return 3;
            case CREDIT_CARD_SPENDING:
                return 4;
            case CREDIT_CARD_CASHBACK:
                return 5;
            default:
                // Any CardType constant not named above lands here and throws
                // NoWhenBranchMatchedException, so each new constant needs its own case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
