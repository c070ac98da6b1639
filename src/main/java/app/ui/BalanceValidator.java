/*
 * Checks a typed amount against an account's funds: the text is parsed with Utility.parseAmount,
 * and the result is VALID or an invalid result that carries the error message given to the
 * constructor.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;

import java.math.BigDecimal;

public class BalanceValidator implements Validator {
    private Account account;
    private String errorMessage;

    public BalanceValidator(Account account, String errorMessage) {
        this.account = account;
        this.errorMessage = errorMessage;
    }

    @Override
    public ValidationResult validate(String amount) {
        BigDecimal amountBD = Utility.parseAmount(amount);
        // With no account to compare against, any text passes, even text that fails to parse,
        // because this check runs before the parse result is looked at.
        if (account == null)
            return ValidationResult.VALID;
        if (amountBD == null)
            return ValidationResult.invalid(errorMessage);
        // A sub-account with a known balance passes when the amount is at most that balance,
        // without looking at its available balance; e.g. balance 100, available 50, amount 80
        // passes here.
        if(account.isSubAccount() && account.getBalance() != null &&
                amountBD.compareTo(account.getBalance()) <= 0) {
            return ValidationResult.VALID;
        }
        // Any other case needs an available balance of at least the amount; a missing available
        // balance fails.
        if(account.getAvailableBalance() == null ||
                amountBD.compareTo(account.getAvailableBalance()) > 0) {
            return ValidationResult.invalid(errorMessage);
        }
        return ValidationResult.VALID;
    }
}
