package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

/**
 * Body of mdc/deposit: the account to credit and the cheque.
 */
public class DepositRequest {
    private final AccountID accountId;
    private final ChequeDeposit cheque;

    public DepositRequest(AccountID accountId, ChequeDeposit cheque) {
        this.accountId = accountId;
        this.cheque = cheque;
    }
}
