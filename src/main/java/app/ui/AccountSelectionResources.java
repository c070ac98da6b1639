/*
 * Supplies the account-selection form with its placeholder and error strings, read through the
 * inherited resources, and with the layout and icon ids for its account and customer-details rows.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class AccountSelectionResources extends ResourcesHolder {
   private Context context;

   public AccountSelectionResources(Resources resources, Context context) {
      super(resources);
      this.context = context;
   }

   public String selectTheAccountText() {
      return this.resources.getString(R.string.select_the_account);
   }

   public String pleaseSelectAnAccountText() {
      return this.resources.getString(R.string.please_select_an_account);
   }

   /**
    * Used for the account row while nothing is selected; accountLayout takes over once an account
    * is chosen.
    */
   public int emptyAccountLayout() {
      return R.layout.row_mortgage_account_empty;
   }

   public int accountIcon() {
      return R.drawable.ic_account_dark;
   }

   public int customerDetailsConfirmLayout() {
      return R.layout.row_mortgage_customer_details_confirm;
   }

   public int accountLayout() {
      return R.layout.row_mortgage_account;
   }
}
