/*
 * Collects a cheque deposit in a four-row form: the destination account, the amount, and the front
 * and back photos. Eligible accounts are fetched when the view is created and arrive later through
 * onSuccess or onFailure. Each photo goes through the capture activity and onActivityResult, and
 * then a confirm-image dialog that calls back into useImage or retryImage. The captured bytes, the
 * chosen account and the side being captured are kept in fields and saved in the state bundle.
 * When every row validates, onFormValid Base64-encodes both images into a ChequeDeposit and shows
 * a confirmation dialog. Rows are addressed by position, from 0 to 3.
 */
package ca.teldelor.MobileBanking.fragments.deposits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.misc.EmptyFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.toolbar.ToolbarEnum;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CameraViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.ToolbarFragment;
import app.ui.ImageCallback;
import app.ui.LegacyResultCallback;
import app.ui.ChequeDeposit;
import app.ui.DeepLinks;
import app.ui.CameraFormRow;
import app.ui.FormRowList;
import app.ui.Validator;
import app.ui.DisplayableError;
import app.ui.DepositChequeConfirmFragment;
import app.ui.EmptyMessageFragment;
import app.ui.FormRowsProvider;
import app.ui.LoadingFragment;
import app.ui.DrawableUtils2;
import app.ui.DollarFormatFocusListener;
import app.ui.CurrencyTextWatcher;
import app.ui.BankingApiClient;
import app.ui.ChequeCaptureActivity;
import app.ui.AlertDialogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 Collects the destination account, the amount and both sides of the cheque in a simple form view.
 After it is all prepared it is presented to the user for the confirmation.
 */
public class DepositFragment extends ToolbarFragment implements FormRow.OnClickListener, FormRowsProvider,
        LegacyResultCallback, ImageCallback {
    /**
     * These keys are written in onSaveInstanceState and read back in onCreateView, so both places
     * must use the same names.
     */
    private static final String SELECTED_ACCOUNT_KEY = "KEY_SELECTED_ACCOUNT";
    private static final String FRONT_IMAGE_KEY = "KEY_FRONT_IMAGE";
    private static final String BACK_IMAGE_KEY = "KEY_BACK_IMAGE";
    private static final String CURRENT_DOC_TYPE_KEY = "KEY_CURRENT_DOC_TYPE";
    private static final String ACCOUNT_LIST_KEY = "KEY_ACCOUNT_LIST";

    private FormRowList formManager;

    /**
     * Stays null until the account fetch answers, and onClick and hideLoading treat null as "not
     * loaded yet".
     */
    private ArrayList<Account> accountList;
    private Account selectedAccount;
    /**
     * Holds "CheckFront" or "CheckBack" while a capture is in progress, and tells the activity
     * result and the retry or use callbacks which side they belong to.
     */
    private String currentDocType;
    /**
     * These hold the raw captured bytes, which are later Base64-encoded for the deposit, while the
     * rows only show decoded drawables.
     */
    private byte[] frontImage, backImage;

    /**
     * Non-null only while the loading overlay is shown, which happens after the account row was
     * tapped before the accounts arrived.
     */
    private LoadingFragment loadingFragment;
    private FormRow accountRow;
    private CameraFormRow frontPictureRow, backPictureRow;
    private FormRow amountRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposits, container, false);
        ButterKnife.bind(this, view);
        // Adjust-nothing stops the window from resizing or panning when the keyboard opens over
        // the form.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // State is restored before createFormRows runs, because that method reads selectedAccount
        // and both image arrays to fill the rows.
        if (savedInstanceState != null) {
            accountList = (ArrayList<Account>) savedInstanceState.getSerializable(ACCOUNT_LIST_KEY);
            selectedAccount = (Account) savedInstanceState.getSerializable(SELECTED_ACCOUNT_KEY);
            frontImage = savedInstanceState.getByteArray(FRONT_IMAGE_KEY);
            backImage = savedInstanceState.getByteArray(BACK_IMAGE_KEY);
            currentDocType = savedInstanceState.getString(CURRENT_DOC_TYPE_KEY);

        } else {
            selectedAccount = null;
            frontImage = null;
            backImage = null;
        }

        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // When the layout has no recycler view, the form is never built and formManager stays
        // null.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            formManager = createFormRows();
            formManager.attachTo(recyclerView);
        }

        // Start fetching accounts
        BankingApiClient.getInstance().fetchEligibleAccountsForDeposit(this);
        // The account fetch above answers later through onSuccess or onFailure on this fragment.
        setPageName(AnalyticsHelper.PageName.DEPOSIT_CHEQUE);

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Start, null, AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.DepositCheque.getValue(), AnalyticsHelper.PageName.DEPOSIT_CHEQUE.toString(), null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null bundle returns before super is called, so nothing at all is saved.
        if (outState == null) {
            return;
        }

        super.onSaveInstanceState(outState);

        // The account list is saved as well, so a recreated screen can open the picker without
        // waiting for the fetch to finish again.
        outState.putSerializable(CURRENT_DOC_TYPE_KEY, currentDocType);
        outState.putSerializable(ACCOUNT_LIST_KEY, accountList);
        outState.putSerializable(SELECTED_ACCOUNT_KEY, selectedAccount);
        outState.putByteArray(FRONT_IMAGE_KEY, frontImage);
        outState.putByteArray(BACK_IMAGE_KEY, backImage);
    }

    @Override
    public FormRowList createFormRows() {
        // Row 0, the destination. It is built from the restored selectedAccount, which may be
        // null, and shows the default destination text until an account is chosen.
        accountRow = new FormRow.FormRowBuilder()
                .addValidator(new Validator.ExactMatchValidator(getString(R.string.deposits_destination), getString(R.string.deposits_select_account_error)))
                .setOnClickListener(this)
                .build(new AccountViewHolder.Builder(selectedAccount).setDefaultText(getString(R.string.deposits_destination)));
        // Row 1, the amount. It runs validateAmountMin, then validateAmountMax, then the
        // decimal-format validator.
        amountRow = new EditableRow.EditableRowBuilder()
                .setKeyboardType(EditableRow.KeyboardType.NUMBER_DECIMAL)
                .addTextWatcher(new CurrencyTextWatcher())
                .setFocusListener(new DollarFormatFocusListener())
                .addValidator(this::validateAmountMin)
                .addValidator(this::validateAmountMax)
                .addValidator(new Validator.DecimalAmountValidator())
                .build(new FormViewHolder.Builder(R.layout.row_editable)
                        .setTitle(getString(R.string.amount))
                        .setHint(getString(R.string.deposits_amount_hint))
                        .setImage(R.drawable.ic_amount_dark));
        // If bytes were restored, the front row is prefilled with the decoded drawable, so a
        // rotated screen keeps the photo on display.
        CameraViewHolder.Builder frontBuilder = new CameraViewHolder.Builder(R.layout.row_camera_image);
        if (frontImage != null) {
            frontBuilder.setContentImage(DrawableUtils2.decodeDrawable(frontImage));
        }
        frontBuilder.setTitle(getString(R.string.deposits_front_of_cheque));

        frontPictureRow = new CameraFormRow.Builder()
                .setOnClickListener(this)
                .setErrorMessage(getString(R.string.deposits_picture_error))
                .build(frontBuilder);

        CameraViewHolder.Builder backBuilder = new CameraViewHolder.Builder(R.layout.row_camera_image);
        if (backImage != null) {
            backBuilder.setContentImage(DrawableUtils2.decodeDrawable(backImage));
        }
        backBuilder.setTitle(getString(R.string.deposits_back_of_cheque));

        backPictureRow = new CameraFormRow.Builder()
                .setOnClickListener(this)
                .setErrorMessage(getString(R.string.deposits_picture_error))
                .build(backBuilder);

        // The order of these rows fixes the indexes used by onClick, onFormValid and hideLoading:
        // 0 is the account, 1 the amount, 2 the front photo and 3 the back photo.
        return new FormRowList()
                .addRow(accountRow)
                .addRow(amountRow)
                .addRow(frontPictureRow)
                .addRow(backPictureRow);
    }

    /**
     * Passes when no account is chosen or the account has no minimum. Otherwise text that does not
     * parse fails. For example, with a minimum of 5.00, "4.99" compares below it and is rejected,
     * while "5.00" passes.
     */
    private Validator.ValidationResult validateAmountMin(String price) {
        if (selectedAccount == null || selectedAccount.getMinimumDepositAmount() == null) {
            return Validator.ValidationResult.VALID;
        }
        BigDecimal amount = Utility.parseAmount(price);
        return amount == null || amount.compareTo(selectedAccount.getMinimumDepositAmount()) < 0 ?
                Validator.ValidationResult.invalid(getString(R.string.deposits_amount_min_error)) : Validator.ValidationResult.VALID;
    }

    /**
     * Mirrors the minimum check against the account's maximum, and puts that maximum, formatted as
     * currency, into the error. For example, with a maximum of 2500, "2500.01" compares above it
     * and fails.
     */
    private Validator.ValidationResult validateAmountMax(String price) {
        if (selectedAccount == null || selectedAccount.getMaximumDepositAmount() == null) {
            return Validator.ValidationResult.VALID;
        }
        BigDecimal amount = Utility.parseAmount(price);
        return amount == null || amount.compareTo(selectedAccount.getMaximumDepositAmount()) > 0 ?
                Validator.ValidationResult.invalid(
                        getString(R.string.deposits_amount_max_error_s, Utility.formatCurrency(selectedAccount.getMaximumDepositAmount(), true))
                ) : Validator.ValidationResult.VALID;
    }

    @Override
    public void onFormValid() {
        if (getFragmentManager() == null) {
            return;
        }

        // Reads the raw text of row 1, the amount row, which has already passed the validators.
        String amount = formManager.getRow(1).getValue();
        ArrayList<FormViewHolder.Builder> items = new ArrayList<>();
        // These are the read-only rows of the confirmation dialog: the account name with its
        // number, the amount, and the two photos taken from rows 2 and 3.
        items.add(new FormViewHolder.Builder(getString(R.string.deposits_destination),
                selectedAccount.getDisplayName(),
                selectedAccount.getAccountNumber(),
                null, null, R.layout.row_confirm_text));

        items.add(new FormViewHolder.Builder(getString(R.string.amount), amount,
                null, null, null, R.layout.row_confirm_text));

        items.add(new FormViewHolder.Builder(getString(R.string.deposits_front_of_cheque),
                null, null, null, ((CameraFormRow) formManager.getRow(2)).getImage(), R.layout.row_confirm_image));
        items.add(new FormViewHolder.Builder(getString(R.string.deposits_back_of_cheque),
                null, null, null, ((CameraFormRow) formManager.getRow(3)).getImage(), R.layout.row_confirm_image));

        // The deposit carries the stored raw bytes, not the drawables, encoded as Base64 text.
        String frontEncoded = Base64.encodeToString(frontImage, Base64.DEFAULT);
        String backEncoded = Base64.encodeToString(backImage, Base64.DEFAULT);
        long amountCents = Utility.toCents(amount);
        ChequeDeposit deposit = new ChequeDeposit(
                frontEncoded,
                backEncoded,
                amountCents,
                Utility.toCents(amount)
        );

        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null, AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.DepositCheque.getValue(), AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM.toString(), null);
        // The dialog gets both the display rows and the deposit, plus the account, branch and bank
        // identifiers taken from the selected account.
        DepositChequeConfirmFragment confirmFragment = DepositChequeConfirmFragment.newInstance(items,
                getString(R.string.edit), getString(R.string.confirm));
        confirmFragment.setChequeDeposit(deposit);
        confirmFragment.setAccountNumber(selectedAccount.getAccountNumber());
        confirmFragment.setAccountType(selectedAccount.getAccountType());
        confirmFragment.setBranchId(selectedAccount.getBranchId());
        confirmFragment.setBankId(selectedAccount.getBankId());
        confirmFragment.show(getFragmentManager(), "verify_dialog");
    }

    /**
     * Resets the account row to a layout that shows the balance, and updates the field that the
     * amount validators read.
     */
    private void setSelectedAccount(Account account) {
        selectedAccount = account;
        accountRow.reset(new AccountViewHolder.Builder(account, R.layout.row_account_with_balance)
                .setDisplay(getString(R.string.deposits_destination)));
    }

    // ================================================================================
    // Row Click related methods, they change the state of the form for given row clicks
    // ================================================================================

    @Override
    public void onClick(FormRow formRow, int index) {
        if (getFragmentManager() == null) {
            return;
        }

        // Index 1 has no case because the amount row is edited in place.
        switch (index) {

            //The select Account Row
            case 0:
                // Accounts are not loaded yet - show a loading indicator
                if (accountList == null) {
                    // The tap is remembered by showing the loader, and hideLoading reopens the
                    // picker once the accounts arrive.
                    showLoading();
                    return;
                }
                AccountSelectDialog dialog = new AccountSelectDialog(requireContext());
                dialog.setAdapter(new AccountListAdapter(getContext(), accountList, selectedAccount));
                // The position i indexes accountList, because the adapter was built from that same
                // list.
                dialog.setItemClickListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    setSelectedAccount(accountList.get(i));
                });
                dialog.show();
                break;
            //Front photo for cheque
            case 2:
                if (formRow instanceof CameraFormRow) {
                    // The side is recorded before the launch, because onActivityResult has no
                    // other way to tell front from back.
                    currentDocType = "CheckFront";
                    launchMiSnap(currentDocType);
                }
                break;
            //Back photo for cheque
            case 3:
                if (formRow instanceof CameraFormRow) {
                    currentDocType = "CheckBack";
                    launchMiSnap(currentDocType);
                }
                break;
        }
    }

    // ===============================================================
    // Button Click results
    //

    @OnClick(R.id.deposit_button)
    public void onDepositClicked() {
        // If the rows are OK, confirm the cheque data
        if (formManager.validateAll()) {
            // onFormValid runs only when validateAll reports every row valid.
            onFormValid();
        }
    }

    // ================================================================
    // Row Providing and Refreshing the rows / row count
    //

    @Override
    public void refreshRow(FormRow row, int position) {
        // Forwards a single row update to the list that backs the recycler view.
        formManager.updateRow(row, position);
    }

    @Override
    public int howManyRows() {
        return formManager.getRowCount();
    }

    // ================================================================
    // Toolbar methods needed to close and give help
    //

    @Override
    public void toolbarAction() {
        ToolbarEnum style = getPreferredToolbarStyle();
        if (style == null) {
            return;
        }

        // The screen is popped only for close or back navigation styles. Any other style does
        // nothing here.
        if (style.isCloseNavigationStyle() || style.isBackNavigationStyle()) {
            mFragmentNavigation.popFragment(R.anim.exit_to_right);
        }
    }

    @Override
    public void secondAction() {

        if (getFragmentManager() != null) {

            DepositHelpFragment dialogFragment = new DepositHelpFragment();
            // The help dialog uses the no-frame style and is shown from the same fragment manager.
            dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
            dialogFragment.show(getFragmentManager(), "help_dialog");
        }
    }

    // ================================================================================
    // Account loading callbacks, there is a loose check on types
    // ================================================================================

    @Override
    public <I> void onSuccess(I accountObject) {
        // The answer can come after the screen has closed; there is nothing left to show it on.
        if (getContext() == null) {
            return;
        }
        // The list is replaced even when the answer has an unexpected type, so it is never left
        // null after a reply.
        accountList = new ArrayList<>();

        if (accountObject instanceof ArrayList) {
            for (Object object : (ArrayList) accountObject) {
                // Items that are not Account objects are skipped without any error.
                if (object instanceof Account) {
                    accountList.add((Account) object);
                }
            }
            // With exactly one eligible account, it is chosen for the user.
            if (accountList.size() == 1) {
                setSelectedAccount(accountList.get(0));
            }
        } else {
            // Any type other than ArrayList is handled as a general error.
            onFailure(ErrorCode.GENERAL_ERROR);
        }

        // If the user tapped the account row while waiting, this also reopens the picker.
        hideLoading();
    }

    @Override
    public void onFailure(DisplayableError error) {
        if (getContext() == null) {
            return;
        }
        // Hide the loading indicator
        hideLoading();

        AlertDialogBuilder errorDialog = new AlertDialogBuilder(getContext());

        // A "no accounts" error replaces the screen with an empty-state message instead of showing
        // the dialog.
        if (ErrorCode.ACCOUNTS_NOT_FOUND.equals(error)) {
            noEligibleAccounts();
            return;
        } else {
            errorDialog
                    .setTitle(error.getDisplayError(requireContext()))
                    .setMessage(R.string.network_error);
        }

        // The neutral button opens a deep link and then dismisses the dialog. It does nothing when
        // the fragment has lost its activity.
        errorDialog
                .setNeutralButton(R.string.deposits_error_no_eligible_accounts_label, (dialog, id) -> {
                    // if activity is null, don't do anything
                    if (getActivity() == null) {
                        return;
                    }

                    // open the pay bills link
                    DeepLinks.with(DepositFragment.this, R.string.deposits_error_no_eligible_accounts_label)
                            .open("mbc.mobile.billpayments.paybills");
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    public void noEligibleAccounts() {
        // Skipped when the fragment is not visible, so nothing is pushed from the background.
        if(!isVisible()) {
            return;
        }

        EmptyMessageFragment fragment = EmptyMessageFragment
                .newInstance(R.drawable.ic_empty_box,
                        getString(R.string.deposits_header),
                        getString(R.string.deposits_error_no_eligible_accounts_title),
                        getString(R.string.deposits_error_no_eligible_accounts_body));

        mFragmentNavigation.pushFragment(fragment,
                EmptyFragment.TAG);
    }

    private void showLoading() {
        // The null check keeps repeated taps from stacking more than one loader.
        if (loadingFragment == null && getFragmentManager() != null) {
            loadingFragment = new LoadingFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, loadingFragment, "loading_tag");
            transaction.commit();
        }
    }

    private void hideLoading() {
        if (loadingFragment != null && getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commit();
            loadingFragment = null;
            // With no accounts, the picker is not reopened after the loader is removed.
            if (accountList == null || accountList.isEmpty()) {
                return;
            }
            // Replays the tap on row 0, so the picker opens now that the accounts exist.
            onClick(formManager.getRow(0), 0);
        }
    }

    // ========================================================================================================
    // Camera form rows show the decoded image while the captured bytes are kept for the deposit
    // Methods below take care of image setting as well as image capturing through Intents and camera
    //

    private void setPicture(byte[] image, CameraFormRow row) {
        // Only the decoded drawable goes to the row. The callers keep the bytes.
        row.setImage(DrawableUtils2.decodeDrawable(image));
    }

    private void setFrontImage(byte[] frontImage) {
        this.frontImage = frontImage;
        setPicture(frontImage, frontPictureRow);
    }

    private void setBackImage(byte[] backImage) {
        this.backImage = backImage;
        setPicture(backImage, backPictureRow);
    }

    public void confirmImageUse(byte[] dataBytes) {
        if (getFragmentManager() == null) {
            return;
        }
        // The confirm dialog receives the same bytes that were just stored, and reports back
        // through useImage or retryImage.
        DepositConfirmImageFragment dialog = DepositConfirmImageFragment.newInstance(dataBytes);
        dialog.setCallback(this);
        dialog.show(getParentFragmentManager(), "verify_dialog");
    }

    @Override
    public void retryImage() {
        // The side's stored bytes and row image are cleared before the capture restarts, so a
        // failed retry does not leave the old photo in place.
        if (currentDocType == null) {
            return;
        }
        if ("CheckFront".equals(currentDocType)) {
            frontImage = null;
            frontPictureRow.setImage(null);
        } else if ("CheckBack".equals(currentDocType)) {
            backImage = null;
            backPictureRow.setImage(null);
        }
        launchMiSnap(currentDocType);
    }

    @Override
    public void useImage() {
        // Applies the bytes already stored for the current side to its row again. onActivityResult
        // has already saved them.
        if (currentDocType == null) {
            return;
        }
        if ("CheckFront".equals(currentDocType)) {
            setFrontImage(frontImage);
        } else if ("CheckBack".equals(currentDocType)) {
            setBackImage(backImage);
        }
    }


    private void launchMiSnap(String docType) {
        // These options tell the capture activity which side is expected and which quality setting
        // to use.
        JSONObject options = new JSONObject();
        try {
            options.put("MiSnapDocumentType", docType);
            options.put("MiSnapImageQuality", 30);
        } catch (JSONException e) {
        }

        Intent camera = new Intent(getActivity(), ChequeCaptureActivity.class);
        camera.putExtra("misnap.lanlazo.com.JobSettings", options.toString());

        // Request code 3 is the code that isMiSnapFailure checks.
        startActivityForResult(camera, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data that is not a cancel is reported as an out-of-memory crash and
        // dropped, whatever the request code.
        if (data == null && !isResultCanceled(resultCode)) {
            AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, AnalyticsHelper.ActionName.MDC_OOM_CRASH.name());
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getContext())
                    .setTitle(R.string.deposits_error_oomCrash_title)
                    .setMessage(R.string.deposits_error_oomCrash_message)
                    .setPositiveButton(R.string.ok, (dialog, id) -> {
                        dialog.dismiss();
                    });
            dialogBuilder.create().show();
            return;
        }
        // Reached only with data present or a cancel, and a cancel returns on the next line
        // without changing the images.
        if (isMiSnapFailure(requestCode, resultCode, data)) return;
        if (isResultCanceled(resultCode)) return;
        // The picture bytes are read from the result extras.
        byte[] resultBytes = data.getByteArrayExtra("com.lanlazo.misnap.PICTURE");
        // Any side other than "CheckFront" is stored as the back image.
        if (currentDocType.equals("CheckFront")) {
            setFrontImage(resultBytes);
        } else // "CheckBack" document type
        {
            setBackImage(resultBytes);
        }
        // Every accepted capture is shown for confirmation before the user moves on.
        confirmImageUse(resultBytes);
    }

    private boolean isResultCanceled(int resultCode) {
        // Only RESULT_CANCELED counts as a cancel.
        return resultCode == Activity.RESULT_CANCELED;
    }

    private boolean isMiSnapFailure(int requestCode, int resultCode, Intent data) {
        // The capture request finished with OK but returned no data
        return requestCode == 3 && resultCode == Activity.RESULT_OK && data == null;
    }
}
