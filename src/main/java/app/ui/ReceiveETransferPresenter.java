/*
 * Drives the receive e-transfer screen. loadTransfer fetches the transfer and, on success, shows
 * its sender name and amount and builds a form of an account row followed by question, answer and
 * message rows. loadAccounts separately fetches accounts and keeps only those allowed to receive
 * funds. The two loads can finish in either order, so the loading flag remembers an account picker
 * request made before accounts arrived, and selectAccount updates the account row only once it
 * exists. submit validates every row before handing the selected account and transfer to the view.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.EditableRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;

public class ReceiveETransferPresenter extends BasePresenter<ETransferSuccessView, ETransferReceiveStrings> {

    /**
     * Shown when no event data is given or the fetch returns a null transfer.
     */
    private static final DisplayableError defaultError = ErrorCode.INTERAC_305;

    private DataLoader<ArrayList<Account>> accountsLoader;
    private ArrayList<Account> accounts;
    private Account selectedAccount;
    private ETransferService eTransferService;
    private ReceivedETransfer receivedTransfer;
    private FormRowList formRowList;
    private FormRow formRow;
    // Set when the account picker was requested before the accounts were loaded
    private boolean loading = false;

    public ReceiveETransferPresenter(ETransferSuccessView view,
                                     ETransferService eTransferService,
                                     DataLoader<ArrayList<Account>> accountsLoader) {
        this.view = view;
        this.eTransferService = eTransferService;
        this.accountsLoader = accountsLoader;
    }

    public ReceivedETransfer getReceivedTransfer() {
        return receivedTransfer;
    }

    public void loadTransfer(String eventData) {
        if (eventData == null) {
            String errorMessage = defaultError.getDisplayError(resourceManager.getResources());
            view.showError(errorMessage, (ErrorCode)defaultError.getCode(), true);
            return;
        }

        // Buttons stay disabled until one of the two fetch callbacks turns them back on.
        view.setButtonsEnabled(false);
        eTransferService.fetch(eventData,
                view.getLifecycleOwner(),
                transfer -> onTransferLoaded(transfer),
                displayableError -> onTransferLoadError(displayableError));
    }

    private void onTransferLoaded(ReceivedETransfer transfer) {
        receivedTransfer = transfer;
        view.setButtonsEnabled(true);

        if (transfer != null) {
            String formattedAmount = Utility.formatCurrency(transfer.getAmount().toString(), true);
            view.showDetails(transfer.getName(), formattedAmount);
            // buildForm must run first: addSecurityRows returns early while formRowList is null,
            // and this order puts the account row at position 0.
            formRowList = buildForm();
            addSecurityRows();
            view.showFormRows(formRowList);
        }
        else {
            String errorMessage = defaultError.getDisplayError(resourceManager.getResources());
            view.showError(errorMessage, (ErrorCode)defaultError.getCode(), true);
        }
    }

    private void onTransferLoadError(DisplayableError displayableError) {
        view.setButtonsEnabled(true);
        view.showError(
                displayableError.getDisplayError(resourceManager.getResources()),
                (ErrorCode)displayableError.getCode(),
                true);
    }

    public void loadAccounts() {
        // Does nothing when no loader was supplied, leaving accounts null.
        if (accountsLoader != null) {
            accountsLoader.load(view.getLifecycleOwner(),
                    accounts -> onAccountsLoaded(accounts),
                    displayableError -> onAccountsLoadError(displayableError));
        }
    }

    private void onAccountsLoaded(ArrayList<Account> accounts) {
        // Keeps only accounts that allow receiving funds; for example three accounts with one
        // allowed leave a list of one, which is then selected automatically.
        ArrayList<Account> clAccounts = new ArrayList<>();

        for (Account account : accounts) {
            if (account.isReceiveFundsAllowed()) {
                clAccounts.add(account);
            }
        }

        this.accounts = clAccounts;

        // A picker request made while accounts were null is honoured now: refreshAccountState
        // clears loading, re-enables the buttons and opens the picker if more than one account
        // remains.
        if (loading) {
            refreshAccountState();
        }

        if (this.accounts.size() == 1) {
            selectAccount(0);
        }
    }

    private void onAccountsLoadError(DisplayableError displayableError) {
        // Undo the pending picker state so the buttons are not left disabled after a failed load.
        if (loading) {
            view.setButtonsEnabled(true);
            loading = false;
        }

        view.showError(
                displayableError.getDisplayError(resourceManager.getResources()),
                (ErrorCode)displayableError.getCode(),
                true);
    }

    private FormRowList buildForm() {
        // Kept in a field so selectAccount can reset it later; selectedAccount may still be null
        // here, and the account content string is set as default text.
        formRow = new FormRow.FormRowBuilder()
                .addValidator(accountId -> validateRecipient(accountId))
                .setOnClickListener((row, position) -> onRowClick(row, position))
                .build(new AccountViewHolder.Builder(selectedAccount)
                        .setDefaultText(resourceManager.getAccountContent()));

        return new FormRowList().add(formRow);
    }

    private Validator.ValidationResult validateRecipient(String v) {
        // The placeholder account text counts as no selection, so it fails with the no-account
        // error just as null does.
        return v != null && !v.equals(resourceManager.getAccountContent()) ? Validator.ValidationResult.VALID :
                Validator.ValidationResult.invalid(resourceManager.getNoAccountError());
    }

    private void onRowClick(FormRow row, int position) {
        refreshAccountState();
    }

    private void addSecurityRows() {
        // The account row plus the three security rows make four, so a size above 3 means they
        // were already added and a second call adds nothing.
        if (receivedTransfer == null || formRowList == null || formRowList.size() > 3) {
            return;
        }

        FormRow questionRow = new FormRow.FormRowBuilder()
                .setEnabled(!receivedTransfer.getAuthenticationRequired())
                .build(new FormViewHolder.Builder(resourceManager.getConfirmTextLayout())
                        .setTitle(resourceManager.getSecurityQuestionTitle())
                        .setContent(receivedTransfer.getQuestion()));

        // Validators are added in this order; validateFullName rejects null or any answer
        // containing a space, reporting the min-length error.
        FormRow answerRow = new FormRow.FormRowBuilder()
                .setEnabled(!receivedTransfer.getAuthenticationRequired())
                .addValidator(new Validator.RequiredValidator(resourceManager.getMinLengthError()))
                .addValidator(answer -> validateFullName(answer))
                .addValidator(new Validator.ScriptInjectionValidator(resourceManager.getSpecialCharactersError()))
                .addValidator(new Validator.RegexValidator(RegexPattern.E_TRANSFER_FIELD, resourceManager.getSpecialCharactersError()))
                .addValidator(input -> validateNotEmpty(input))
                .build(new FormViewHolder.Builder(resourceManager.getRecipientInputLayout())
                        .setTitle(resourceManager.getAnswer())
                        .setHint(resourceManager.getAnswerLabel()));

        // The message row has no required check, only a 100-character cap and a regex check.
        FormRow messageRow = new EditableRow.EditableRowBuilder()
                .setMaxLength(100)
                .addValidator(new Validator.RegexValidator(RegexPattern.E_TRANSFER_MEMO, resourceManager.getSpecialCharactersError()))
                .build(new FormViewHolder.Builder(resourceManager.getRecipientInputLayout())
                        .setTitle(resourceManager.getMessageTitle())
                        .setHint(resourceManager.getMessageTitleLabel()));

        formRowList
                .add(questionRow)
                .add(answerRow)
                .add(messageRow);
    }

    private Validator.ValidationResult validateFullName(String input) {
        return input == null || input.contains(" ") ? Validator.ValidationResult.invalid(resourceManager.getMinLengthError()) :
                Validator.ValidationResult.VALID;
    }

    private Validator.ValidationResult validateNotEmpty(String input) {
        return input.length() >= 1 ? Validator.ValidationResult.VALID : Validator.ValidationResult.invalid(resourceManager.getAnswerEmptyError());
    }

    /**
     * Called on account-row taps as well as after loading. With accounts unloaded it marks loading
     * and disables buttons; once loaded it clears that state, and opens the picker only for more
     * than one account, since a single account was already selected.
     */
    public void refreshAccountState() {
        if (accounts != null) {
            if (loading) {
                loading = false;
                view.setButtonsEnabled(true);
            }
            if (accounts.size() > 1) {
                view.showAccountSelection(selectedAccount, accounts);
            }
        }
        else {
            loading = true;
            view.setButtonsEnabled(false);
        }
    }

    public void selectAccount(int position) {
        if (accounts == null || accounts.size() == 0) {
            return;
        }
        selectedAccount = accounts.get(position);

        // formRow is null until the transfer loads; buildForm then picks up selectedAccount, so an
        // earlier selection is not lost.
        if (formRow != null) {
            formRow.reset(new AccountViewHolder.Builder(selectedAccount)
                    .setDisplay(resourceManager.getAccountContent()));
        }
    }

    public void submit() {
        // Does nothing until the form exists; showReceivedDetails runs only when checkRows(true)
        // passes.
        if (formRowList != null && formRowList.checkRows(true)) {
            view.showReceivedDetails(selectedAccount, receivedTransfer);
        }
    }

    public void checkTransfer(String nextState) {
        // Error when no transfer is loaded, or when it requires authentication and nextState is
        // null or empty; for example authentication required with nextState empty shows the error,
        // while no authentication and nextState null shows the transfer.
        if (receivedTransfer == null || (receivedTransfer.getAuthenticationRequired() &&
                (nextState == null || nextState.isEmpty()))) {
            view.showError(resourceManager.getNoAnswerError(), null, false);
        }
        else if (receivedTransfer != null) {
            view.showTransfer(receivedTransfer);
        }
    }

    /**
     * Clears the transfer service when the presenter is torn down.
     */
    @Override
    public void onPresenterDestroyed() {
        eTransferService.clear();
    }
}
