/*
 * Account picker built on ModelListDialog, titled from the select_a_account string resource and
 * returning null from getAddText.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.dialogs.ModelListDialog;

public class AccountSelectDialog extends ModelListDialog<Account> {

    public AccountSelectDialog(Context context) {
        super(context);
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.select_a_account);
    }

    @Override
    public String getAddText() {
        return null;
    }
}
