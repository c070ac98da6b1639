/*
 * Serializer for AccountID, configured through its parent class with the key names branchId and
 * transitNumber.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

public final class AccountIdFields extends KeyRenamingSerializer<AccountID> {
    public static final int DEFAULT_VALUE = 0;

    public AccountIdFields() {
        super("branchId", "transitNumber");
    }
}
