/*
 * Checks an amount string against e-transfer limits fetched from limitsProvider on each call, so a
 * change in the limits takes effect at the next validate. The amount is rejected with the stored
 * error message when it can't be parsed or when it exceeds the smallest of the group send maximum
 * and the three remaining totals. It is accepted when no limits are available.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransferLimitValidator implements Validator {
    public static final int $stable = 0;

    private final String errorMessage;

    /**
     * Called on every validate; a null result means no limits are known.
     */
    private final Function0<ETransferLimits> limitsProvider;

    public TransferLimitValidator(String errorMessage, Function0<ETransferLimits> limitsProvider) {
        Intrinsics.checkNotNullParameter(errorMessage, "");
        Intrinsics.checkNotNullParameter(limitsProvider, "");
        this.errorMessage = errorMessage;
        this.limitsProvider = limitsProvider;
    }

    @Override
    public Validator.ValidationResult validate(String amountText) {
        ETransferLimits transferLimits = this.limitsProvider.invoke();
        if (transferLimits == null) {
            // No limits known: any amount is accepted.
            Validator.ValidationResult validationResult = Validator.ValidationResult.VALID;
            Intrinsics.checkNotNullExpressionValue(validationResult, "");
            return validationResult;
        } else {
            // All three remaining totals take part, so the lowest of the daily, L1 and L2 amounts
            // can cap the amount as well as the group send maximum.
            BigDecimal[] limits = new BigDecimal[]{transferLimits.getGroupLimits().getSendLimits().getMaxAmount(), transferLimits.getRemainingTotals().getDailyAmount(), transferLimits.getRemainingTotals().getL1Amount(), transferLimits.getRemainingTotals().getL2Amount()};
            // The cap is the smallest of the four values above. A null result
            // means no cap applies, so the amount is accepted.
            BigDecimal cap = CollectionsKt.minOrNull(CollectionsKt.listOf(limits));
            if (cap == null) {
                Validator.ValidationResult validationResult = Validator.ValidationResult.VALID;
                Intrinsics.checkNotNullExpressionValue(validationResult, "");
                return validationResult;
            } else {
                // Text Utility.parseAmount can't turn into a number gets the same error message as
                // an amount over the limit.
                BigDecimal amount = Utility.parseAmount(amountText);
                if (amount == null) {
                    Validator.ValidationResult validationResult = Validator.ValidationResult.invalid(this.errorMessage);
                    Intrinsics.checkNotNullExpressionValue(validationResult, "");
                    return validationResult;
                } else {
                    // Only an amount strictly above the cap fails. With values 3000, 1000, 500 and
                    // 2500 the cap is 500: if parseAmount gives 500.00 it passes, because
                    // compareTo ignores scale, while 500.01 gets the error.
                    Validator.ValidationResult validationResult = amount.compareTo(cap) > 0 ? Validator.ValidationResult.invalid(this.errorMessage) : Validator.ValidationResult.VALID;
                    Intrinsics.checkNotNull(validationResult);
                    return validationResult;
                }
            }
        }
    }
}
