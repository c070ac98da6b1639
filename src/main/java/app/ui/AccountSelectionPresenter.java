/*
 * Runs a form for choosing an account and confirming customer details. createFormRows builds a
 * customer-details row first and an account row second, and clicks on either row call back into
 * the view. selectAccount later swaps the chosen account into that same account row. An
 * AccountHolderState is tracked alongside, derived from two holder flags. Rows are only built once
 * resourceManager and customerDetails are set.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderState;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;

public class AccountSelectionPresenter extends ValidatedFormBase<AccountSelectionView, AccountSelectionResources> {
   private ArrayList<Account> accounts;
   private CustomerDetails customerDetails;
   /**
    * Stays null until an account is chosen, except when exactly one account is passed in.
    */
   private Account selectedAccount;
   private FormRow formRow;
   private AccountHolderState holderState;

   public AccountSelectionPresenter(ArrayList<Account> accounts, CustomerDetails customerDetails) {
      // Copies the list, so later changes to the caller's list can't shift which account an index
      // resolves to.
      this.accounts = new ArrayList<>(accounts);
      this.customerDetails = customerDetails;
      this.holderState = AccountHolderState.DECIDING;
      // A single account is preselected, so createFormRows shows the filled account layout
      // straight away.
      if (accounts.size() == 1) {
         this.selectedAccount = accounts.get(0);
      }
   }

   public AccountHolderState getHolderState() {
      return this.holderState;
   }

   public void setHolderState(AccountHolderState holderState) {
      this.holderState = holderState;
   }

   /**
    * Equal flags, both true or both false, give DECIDING; only the first gives ADDING; only the
    * second gives REMOVING. For example, (false, true) gives REMOVING.
    */
   public void updateHolderState(boolean account1Holder, boolean account2Holder) {
      if (account1Holder == account2Holder) {
         this.setHolderState(AccountHolderState.DECIDING);
      } else if (account1Holder) {
         this.setHolderState(AccountHolderState.ADDING);
      } else {
         this.setHolderState(AccountHolderState.REMOVING);
      }
   }

   @Override
   public FormRowList createFormRows() {
      // Returns null rather than an empty list when resources or customer details are missing.
      if (this.resourceManager == null || this.customerDetails == null) {
         return null;
      }
      FormRowList rows = new FormRowList();
      CustomerDetailsRow customerDetailsRow = this.createCustomerDetailsRow();
      rows.add(customerDetailsRow);
      FormRow.FormRowBuilder accountRowBuilder = new FormRow.FormRowBuilder().setOnClickListener(this::onAccountRowClicked).addValidator(new Validator.ExactMatchValidator(this.resourceManager.selectTheAccountText(), this.resourceManager.pleaseSelectAnAccountText()));
      // The empty layout shows the placeholder text until an account is selected.
      int layoutId = this.selectedAccount != null ? this.resourceManager.accountLayout() : this.resourceManager.emptyAccountLayout();
      AccountViewHolder.Builder accountViewHolderBuilder = (AccountViewHolder.Builder) new AccountViewHolder.Builder(this.selectedAccount, layoutId).setDefaultText(this.resourceManager.selectTheAccountText()).setImage(this.resourceManager.accountIcon());
      // Kept so selectAccount can reset this row in place.
      formRow = accountRowBuilder.build(accountViewHolderBuilder);
      rows.add(formRow);
      return rows;
   }

   private void onAccountRowClicked(FormRow view, int index) {
      // Passes the current selection to the view, which may be null.
      this.view.selectAccount(this.selectedAccount);
   }

   private CustomerDetailsRow createCustomerDetailsRow() {
      CustomerDetailsRow.Builder builder = new CustomerDetailsRow.Builder().setClickListener(this::onCustomerDetailsRowClicked);
      CustomerDetailsViewHolder.Builder viewHolder = new CustomerDetailsViewHolder.Builder(this.resourceManager.customerDetailsConfirmLayout()).setCustomerDetails(this.customerDetails);
      return (CustomerDetailsRow) builder.build(viewHolder);
   }

   private void onCustomerDetailsRowClicked(FormRow view, int index) {
      this.view.openCustomerDetails();
   }

   public void selectAccount(int index) {
      // Indexes at or beyond the list size are ignored and leave the selection unchanged.
      if (accounts != null && accounts.size() > index) {
         this.selectedAccount = accounts.get(index);
         // Before the rows are built, only the selection is stored; the next createFormRows picks
         // it up.
         if (this.formRow != null && this.resourceManager != null) {
            AccountViewHolder.Builder accountViewHolder = new AccountViewHolder.Builder(this.selectedAccount, this.resourceManager.accountLayout()).setDefaultText(this.resourceManager.selectTheAccountText());
            this.formRow.reset(accountViewHolder);
         }
      }

   }

   @Override
   public void validateForm() {
      // Does nothing when the manager is missing or reports invalid.
      if (this.manager != null && this.manager.isValid()) {
         this.view.onFormValid();
      }

   }

   public void setCustomerDetails(CustomerDetails customerDetails) {
      this.customerDetails = customerDetails;
      // Index 0 matches createFormRows, which adds the customer-details row first; the manager
      // must already be set.
      this.manager.replaceRow(this.createCustomerDetailsRow(), 0);
   }

   @Override
   public void onPresenterDestroyed() {
   }
}
