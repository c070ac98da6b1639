/*
 * Callback contract for account summary and transaction loads, with a success hook and an error
 * hook for each. Every method defaults to a no-op, so an implementer overrides only the events it
 * handles.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;

import java.util.ArrayList;

public interface AccountEventListener {
    default void onSummary(AccountSummary summary) {
    }

    default void onTransactions(ArrayList<AccountTransaction> transactions) {
    }

    default void onSummaryError(DisplayableError error) {
    }

    default void onTransactionsError(DisplayableError error) {
    }
}
