/*
 * Formats a branch or transit number as five characters by left-padding with '0'; each format
 * overload hands off to a private helper for its input type.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;
import kotlin.text.StringsKt;

public final class BranchNumberFormatter {
    public static final String format(AccountID accountId) {
        return padBranchNumber(accountId);
    }

    public static final String format(AccountReference accountReference) {
        return padTransitNumber(accountReference);
    }

    // Left-pads to five digits with zeros
    private static final String padTransitNumber(AccountReference accountReference) {
        return StringsKt.padStart(accountReference.getTransitNumber(), 5, '0');
    }

    private static final String padBranchNumber(AccountID accountId) {
        // For example branch "123" becomes "00123", while a value already five or more characters
        // long comes back unchanged.
        return StringsKt.padStart(accountId.getBranchId(), 5, '0');
    }
}
