/*
 * Runs the first step of a wire transfer as a frameless dialog form: a customer-details row, a
 * source-account picker and an amount field. When the form is valid, it hands the values to the
 * recipient step. Customer details come from an observed repository and may arrive before or after
 * the form rows exist, so both onCreateView and the observer write the shared customerDetails
 * field. The chosen account sets the amount row's balance limit, so picking an account rebuilds
 * that row's validators. Rows sit at fixed positions (0 details, 1 account, 2 amount), and onClick
 * and the observer depend on that order.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest;
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.recipient.WireTransferRecipientFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import app.ui.AccountSelectAdapter;
import app.ui.AccountSelectDialog;
import app.ui.AccountsGroupLoader;
import app.ui.BankingApplication;
import app.ui.CurrencyTextWatcher;
import app.ui.CustomerDetailsRepository;
import app.ui.CustomerDetailsRow;
import app.ui.DollarFormatFocusListener;
import app.ui.EditContactInfoFragment;
import app.ui.ExternalLinkHelper;
import app.ui.FormRowList;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.ScreenPlaceholder;
import androidx.lifecycle.ViewModelProvider;
import app.ui.ToolbarController;
import app.ui.ToolbarListener;
import app.ui.TransfersLandingFragment;
import app.ui.Validator;
import app.ui.ViewModelDelegatesKt;

public class RequestWireTransferFragment extends DeprecatedFormFragment implements FormRow.OnClickListener, ToolbarListener {
    private static final String TAG = RequestWireTransferFragment.class.getSimpleName();

    private static final long serialVersionUID = -5679244679342975391L;
    private static final String CUSTOMER_DETAILS_KEY = "CUSTOMER_DETAILS_KEY";
    private static final String ACCOUNTS_KEY = "ACCOUNTS_KEY";

    /**
     * Cap passed to CompositeValidator together with the spendable balance, so an amount must fit
     * under both limits.
     */
    private static final BigDecimal MAX_AMOUNT = BigDecimal.valueOf(50000);

    /**
     * Accounts from AccountsGroupLoader; findUserAccount maps picker entries to these by id, so
     * balances are read from this list.
     */
    private ArrayList<Account> userAccounts;
    /**
     * The argument list shown in the account picker.
     */
    private ArrayList<Account> accountList;
    /**
     * Stays null until the user picks an account or exactly one account is passed in.
     */
    private Account fromAccount;
    private CustomerDetails customerDetails;
    /**
     * Kept so its validators can be swapped after an account is picked and its value read in
     * onFormValid.
     */
    private FormRow amountRow;
    private ScreenPlaceholder wireTransferViewModel;
    private AccountsGroupLoader userAccountsViewModel;
    private CustomerDetailsRepository customerDetailsViewModel;

    @BindView(R.id.info_container)
    public ConstraintLayout infoHeader;
    @BindView(R.id.info_body)
    protected TextView infoText;

    public static RequestWireTransferFragment newInstance(CustomerDetails customerDetails,
                                                          ArrayList<Account> accountList) {
        Bundle args = new Bundle();
        // Only the account list goes into the arguments, under the key onCreateView reads back.
        args.putSerializable(ACCOUNTS_KEY, accountList);

        RequestWireTransferFragment fragment = new RequestWireTransferFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    public RequestWireTransferFragment() {
        setPageName(AnalyticsHelper.PageName.WIRE_TRANSFER);
        // Page name feeds analytics, and the layout id is the form layout used by the base class.
        fragmentFormLayout = R.layout.fragment_request_wire_transfer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Activity-scoped, so fragments of the same activity asking for this class with the
            // same factory get the same instance.
            wireTransferViewModel = new ViewModelProvider(getActivity(),
                    BankingApplication.sessionStore.getSessionConfig()).get(ScreenPlaceholder.class);

            customerDetailsViewModel = ViewModelDelegatesKt.viewModelOf(
                    this, CustomerDetailsRepository.class);

            // The observer may fire after the form exists, so the details row at position 0 is
            // replaced then. Before the form is built, the field alone is set and createFormRows
            // picks it up.
            customerDetailsViewModel.fetchCustomerDetails(false)
                    .observe(this, customerDetailsResult -> {
                        customerDetails = customerDetailsResult.getData().getCustomerDetails();
                        if (formManager != null) {
                            formManager.replaceRow(getCustomerDetailsRow(), 0);
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding must follow here, before infoHeader is used further down.
        View rootView = inflater.inflate(R.layout.fragment_request_wire_transfer, container, false);

        ButterKnife.bind(this, rootView);
        ToolbarController toolbar = new ToolbarController(
                requireActivity(),
                rootView.findViewById(R.id.main_toolbar),
                this
        );
        String title = getString(R.string.wire_transfer);
        // Only the title and a close icon are set; because this fragment is the listener, the icon
        // reaches toolbarAction.
        toolbar.setToolbarButtons(0, title, R.drawable.ic_close, null, null, null,
                R.color.white);

        setAnimation();
        Bundle bundle = getArguments();
        if (bundle != null) {
            accountList = Utility.filterByType(bundle.getSerializable(ACCOUNTS_KEY), Account.class);
            // If the repository already holds a value, it is used at once so the first details row
            // is filled; otherwise the observer in onCreate fills it later.
            if (customerDetailsViewModel.fetchCustomerDetails(false).getValue() != null) {
                customerDetails = customerDetailsViewModel.fetchCustomerDetails(false).getValue()
                        .getData().getCustomerDetails();
            }
        }

        userAccountsViewModel = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
        userAccounts = userAccountsViewModel.getAccountList();

        // A single account is preselected, using the loader's copy; findUserAccount returns null
        // when no id matches, which leaves the row unselected.
        if (accountList.size() == 1) {
            fromAccount = findUserAccount(accountList.get(0));
        }

        // Runs after fromAccount is set so createFormRows builds the account row and the amount
        // balance from it.
        setupRecyclerView(rootView);

        // Opens the fees page, passing the page name and the header's text along with the link.
        infoHeader.setOnClickListener(v -> ExternalLinkHelper.openLink(
                requireContext(),
                getString(R.string.bank_services_and_fees_url),
                getPageName(),
                infoText.getText())
        );
        return rootView;
    }

    private void setupRecyclerView(View parent) {
        RecyclerView recyclerView = parent.findViewById(R.id.recycler_view);
        // Without a recycler view, formManager is not created here, and the observer's row
        // replacement is skipped when it is null.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            formManager = createFormRows();
            formManager.setRecyclerView(recyclerView);
        }
    }

    @Override
    public FormRowList createFormRows() {
        FormRowList rows = new FormRowList();

        rows.add(getCustomerDetailsRow());

        // Placeholder builder for when no account is chosen; with an account, the balance layout
        // and display label replace it.
        AccountViewHolder.Builder fromBuilder = new AccountViewHolder.Builder(fromAccount)
                .setDefaultText(getString(R.string.from_account));
        if (fromAccount != null) {
            fromBuilder = new AccountViewHolder.Builder(fromAccount, R.layout.row_account_with_balance)
                    .setDisplay(getString(R.string.from_account));
        }

        // The validator is built from the placeholder label and the "please select" message, and
        // clicks on this row go to onClick at position 1.
        rows.add(new FormRow.FormRowBuilder()
                .addValidator(new Validator.ExactMatchValidator(getString(R.string.from_account), getString(R.string.please_select_an_account)))
                .setOnClickListener(this)
                .build(fromBuilder));

        amountRow = getAmountRow();
        rows.add(amountRow);
        return rows;
    }

    /**
     * Builds a fresh row from whatever customerDetails holds at call time; tapping it opens the
     * contact-info editor.
     */
    public CustomerDetailsRow getCustomerDetailsRow() {
        CustomerDetailsViewHolder.Builder detailsBuilder = new CustomerDetailsViewHolder.Builder(
                R.layout.row_mortgage_customer_details_confirm);
        detailsBuilder.setCustomerDetails(customerDetails);
        CustomerDetailsRow.Builder rowBuilder = new CustomerDetailsRow.Builder();
        rowBuilder.setClickListener((row, position) -> {
            if (getFragmentManager() != null) {
                EditContactInfoFragment.show(getFragmentManager());
            }
        });
        return (CustomerDetailsRow) rowBuilder.build(detailsBuilder);
    }


    public FormRow getAmountRow() {
        // Zero when no account is chosen yet, because getSpendableBalance returns zero for null.
        BigDecimal balance = getSpendableBalance(fromAccount);

        return new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                .addTextWatcher(new CurrencyTextWatcher())
                .setFocusListener(new DollarFormatFocusListener())
                .addValidator(new Validator.DecimalAmountValidator())
                .addValidator(new Validator.RequiredValidator(getString(R.string.please_enter_amount)))
                .addValidator(new Validator.CompositeValidator(MAX_AMOUNT, getString(R.string.please_enter_50000),
                        balance, getString(R.string.insufficient_amount_error)))
                .addValidator(new Validator.MinAmountValidator(BigDecimal.valueOf(1.0),
                        getString(R.string.please_enter_greater_1)))
                .build(new FormViewHolder.Builder(R.layout.row_editable)
                        .setTitle(getString(R.string.amount))
                        .setHint(getString((R.string.empty_currency_value)))
                        .setImage(R.drawable.ic_amount_dark));
    }


    @Override
    public void onClick(FormRow formRow, int position) {
        // Only position 1, the account row, reacts to clicks.
        final Context context = getContext();
        if (context != null) {
            switch (position) {
                case 1:

                    if (getFragmentManager() == null) {
                        return;
                    }
                    AccountSelectDialog dialog = new AccountSelectDialog(context);
                    dialog.setAdapter(new AccountSelectAdapter(context, accountList, null));
                    dialog.setItemClickListener((dialogInterface, which) -> {
                        AnalyticsHelper.trackLinkClick(null, getString(R.string.from_account), null, null);

                        // A null entry is ignored and the dialog stays open.
                        if (accountList.get(which) == null) {
                            return;
                        }

                        Account account = accountList.get(which);
                        fromAccount = account;

                        AccountViewHolder.Builder builder = new AccountViewHolder.Builder(account,
                                R.layout.row_account_with_balance).setDisplay(getString(R.string.from_account));
                        // Reset in place so the row keeps its position and validators.
                        formRow.reset(builder);

                        // Must follow the fromAccount assignment, since the new limit is read from
                        // it.
                        updateAmountValidators();
                        dialogInterface.dismiss();
                    });
                    dialog.show();
            }
        }
    }

    /**
     * Linear scan by account id; it returns null when no loaded account matches.
     */
    private Account findUserAccount(Account account) {
        for (Account userAccount : userAccounts) {
            if (userAccount.getAccountId().equals(account.getAccountId())) {
                return userAccount;
            }
        }

        return null;
    }

    // Rebuilds the amount validators against the balance of the selected account
    private void updateAmountValidators() {

        // The old balance limit is cleared before the new validators are added, so limits from an
        // earlier selection do not pile up.
        amountRow.clearValidators();
        amountRow.addValidator(new Validator.RequiredValidator(getString(R.string.please_enter_amount)));
        amountRow.addValidator(new Validator.MinAmountValidator(BigDecimal.valueOf(1.0), getString(R.string.please_enter_greater_1)));

        // Resolves the picked entry to the loader's copy; if no copy is found, the balance falls
        // back to zero. For example, with an available balance of 1200, an amount of 1500 fails
        // with the insufficient-funds message and 60000 fails the cap.
        fromAccount = findUserAccount(fromAccount);
        BigDecimal balance = BigDecimal.ZERO;
        if (fromAccount != null) {
            balance = getSpendableBalance(fromAccount);
        }

        amountRow.addValidator(new Validator.CompositeValidator(MAX_AMOUNT,
                getString(R.string.please_enter_50000), balance, getString(R.string.insufficient_amount_error)));
        amountRow.addValidator(new Validator.DecimalAmountValidator());
    }


    // Eligible main accounts are limited by their available balance, others by their balance
    private BigDecimal getSpendableBalance(Account account) {
        // Zero for no account, so every amount of at least 1 then fails the balance check.
        if (account == null) {
            return BigDecimal.ZERO;
        }

        // Example: an eligible main account with balance 500 and available 300 allows up to 300,
        // while a sub-account with balance 500 allows 500.
        if (EligibilityHelper.hasDifferentAvailableBalance(account) && !(account.isSubAccount())) {
            return account.getAvailableBalance();
        } else {
            return account.getBalance();
        }
    }

    @Override
    public void onFormValid() {
        // Passes the account, customer details and raw amount text to the recipient dialog.
        if (getFragmentManager() != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null, AnalyticsHelper.TransactionCategories.Transfer, AnalyticsHelper.TransactionNames.WireTransfer.getValue(), AnalyticsHelper.PageName.WIRE_TRANSFER_STEPTWO.toString());
            WireTransferRequest wireTransferRequest = new WireTransferRequest();
            wireTransferRequest.setAccount(fromAccount);
            wireTransferRequest.setCustomerDetails(customerDetails);
            wireTransferRequest.setWireAmount(amountRow.getValue());
            WireTransferRecipientFragment wireTransferRecipientFragment = new WireTransferRecipientFragment();
            wireTransferRecipientFragment.setRequest(wireTransferRequest);
            wireTransferRecipientFragment.show(getFragmentManager(), TransfersLandingFragment.TAG);
        }
    }

    @Override
    @Optional
    @OnClick(R.id.back_button)
    public void onBackClicked() {
        // Assumes the host activity is MainActivity, whose navigator dismisses this dialog (shown under this class's simple name).
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).getTabNavigation().dismissDialogs(Collections.singletonList(TAG), getFragmentManager());
    }

    @Override
    public String getFormTitle() {
        // Form title returned to the base class.
        return "Foo";
    }

    @Override
    public void toolbarAction() {
        // The toolbar's close icon follows the same dismissal path as the back button.
        onBackClicked();
    }

    @Override
    public int getNavigationImage() {
        return 1;
    }

    /**
     * Toolbar callbacks this screen doesn't use are left as no-ops.
     */
    @Override
    public void firstAction() {

    }

    @Override
    public void secondAction() {

    }

    @Override
    public void toolbarSearchTextChanged(String search) {

    }
}
