/*
 * Shows the final review step of sending an e-Transfer as a frameless dialog and then submits it.
 * The request, recipient, account and optional legal name come from the arguments that
 * createArguments builds. onCreateView turns them into summary rows and an auto-deposit notice,
 * and onNextClicked passes the request to the EtransferSender view model. A result goes to
 * handleSuccess, which records the transaction and replaces all dialogs with a success page built
 * from the same rows. An error goes to handleError, which records the failure and shows an error
 * flow that closes all dialogs when dismissed. Back and toolbar actions are ignored while the
 * loading indicator is showing.
 */
package ca.teldelor.MobileBanking.fragments.transfers.etransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.errors.interruptions.InterruptedFlow;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.SendEtransferRequest;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.ui.ApiResult;
import app.ui.DisplayableError;
import app.ui.ErrorFlowKt;
import app.ui.EtransferSender;
import app.ui.FormListFragment;
import app.ui.LoadingFragment;
import app.ui.ViewModelDelegatesKt;
import kotlin.Unit;

public class ETransferConfirmFragment extends FormListFragment {

    private static final String E_TRANSFER_KEY = "E_TRANSFER_KEY";
    private static final String RECIPIENT_KEY = "RECIPIENT_KEY";
    private static final String ACCOUNT_KEY = "ACCOUNT_KEY";
    /**
     * Whether this key holds a value decides if the auto-deposit notice is shown.
     */
    private static final String LEGAL_NAME_KEY = "RECIPIENT_LEGAL_NAME";

    private SendEtransferRequest request;
    private EtransferSender etransferSender;

    @BindView(R.id.info_container)
    protected View infoContainer;

    @BindView(R.id.interac_text)
    protected TextView infoText;

    public ETransferConfirmFragment() {
        // Style and layout are set in the constructor because onCreateView inflates
        // fragmentFormLayout.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        fragmentFormLayout = R.layout.fragment_e_transfer_form;
    }

    public static ETransferConfirmFragment newInstance(SendEtransferRequest request, Recipient recipient, Account account, String legalName) {
        Bundle args = createArguments(request, recipient, account, legalName);

        // create new fragment instance
        ETransferConfirmFragment fragment = new ETransferConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // region Fragment Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPageName(AnalyticsHelper.PageName.SEND_MONEY_CONFIRM);
        // The sender is obtained in onCreate so it already exists when onNextClicked submits.
        etransferSender = ViewModelDelegatesKt.viewModelOf(this, EtransferSender.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(fragmentFormLayout, container, false);
        ButterKnife.bind(this, view);

        setAnimation();

        // requireArguments throws if the fragment was created without arguments; newInstance
        // always sets them.
        Bundle args = requireArguments();
        request = (SendEtransferRequest) args.getSerializable(E_TRANSFER_KEY);
        Recipient recipient = (Recipient) args.getSerializable(RECIPIENT_KEY);
        Account account = (Account) args.getSerializable(ACCOUNT_KEY);

        // showSuccess reuses formRowBuilders, so the success page repeats exactly these rows.
        formRowBuilders = buildRows(request, recipient, account);

        // A null legal name hides the info container; otherwise the message is filled with the
        // recipient's name and the legal name.
        if (requireArguments().getString(LEGAL_NAME_KEY) != null) {
            String message = getString(R.string.etransfer_send_auto_deposit_message, recipient.getName(), requireArguments().getString(LEGAL_NAME_KEY));
            infoText.setText(CustomViewUtils.htmlToSpanned(message));
        } else {
            infoContainer.setVisibility(View.GONE);
        }

        // navigation is only assigned here when hosted by MainActivity; goBack and showSuccess
        // dereference it.
        if (getActivity() instanceof MainActivity) {
            navigation = ((MainActivity) getActivity()).getTabNavigation();
        }

        // Setup buttons and header
        final Button button = view.findViewById(R.id.back_button);
        button.setText(getBackButtonText());
        final Button nextButton = view.findViewById(R.id.next_button);
        nextButton.setText(getNextButtonText());

        TextView headerTitle = view.findViewById(R.id.toolbar_title);
        headerTitle.setText(getFormTitle());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // Created once and kept across view recreations, so the isShowing checks in onBackClicked
        // and toolbarAction always have an object to query.
        if (loading == null) {
            loading = new LoadingFragment();
        }

        return view;
    }
    // endregion

    // region Toolbar

    @Override
    public void setUpToolbar() {
        getMainToolbar().setup(getFormTitle(), getNavigationImage(), null);
    }
    // endregion

    // region Rows

    // build the rows shown on the confirmation form
    private ArrayList<FormViewHolder.Builder> buildRows(SendEtransferRequest request, Recipient recipient, Account account) {
        // A row is added only for each input that isn't null, so a missing recipient, account or
        // request drops its rows; the order is recipient, account, amount, question, answer, memo.
        ArrayList<FormViewHolder.Builder> builders = new ArrayList<>();
        String notification;

        if (recipient != null) {

            NotificationType notificationPreference = recipient.getNotificationPreference();
            if (notificationPreference != null) {
                switch (notificationPreference) {
                    case EMAIL:
                        notification = recipient.getEmailAddress();
                        break;
                    case MOBILE:
                        notification = recipient.getPhoneNumber();
                        break;
                    case BOTH:
                        // With BOTH, email E and phone P become the two-line subtitle "E\nP".
                        notification = String.format("%s\n%s", recipient.getEmailAddress(), recipient.getPhoneNumber());
                        break;
                    default:
                        // An unmatched or missing preference gives an empty subtitle rather than
                        // null.
                        notification = "";
                        break;
                }
            } else {
                notification = "";
            }

            // row 1
            builders.add(new FormViewHolder.Builder(R.layout.row_confirm_text)
                    .setTitle(getString(R.string.e_transfer_to_recipient))
                    .setContent(recipient.getName())
                    .setSubtitle(notification)
            );
        }

        // row 2
        if (account != null) {
            // The account number and formatted balance sit on two lines of the subtitle.
            String accountNumberAndBalance = String.format("%s\n%s", account.getAccountNumber(), account.getFormattedBalance());

            builders.add(new FormViewHolder.Builder(R.layout.row_confirm_account_with_balance)
                    .setTitle(getString(R.string.from_account_placeholder))
                    .setContent(account.getDisplayName())
                    .setSubtitle(accountNumberAndBalance)
            );
        }

        // The amount is treated as hundredths: 1234 divided by 100 gives 12.34, and its string
        // form goes to formatCurrency; dividing by 100 always terminates, so this divide can't
        // throw for lack of a scale. Question and answer rows appear only when set, but the memo
        // row is always added, even with a null memo.
        if (request != null) {
            // row 3
            builders.add(new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(getString(R.string.amount))
                    .setContent(Utility.formatCurrency(request.getAmount().divide(BigDecimal.valueOf(100)).toString(), true))
            );

            // row 4
            if (request.getQuestion() != null) {
                builders.add(new FormViewHolder.Builder(R.layout.row_form)
                        .setTitle(getString(R.string.e_transfer_security_question_title))
                        .setContent(request.getQuestion()));
            }

            // row 5
            if (request.getAnswer() != null) {
                builders.add(new FormViewHolder.Builder(R.layout.row_form)
                        .setTitle(getString(R.string.answer))
                        .setContent(request.getAnswer()));
            }

            // row 6
            builders.add(new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(getString(R.string.e_transfer_memo_title))
                    .setContent(request.getMemo()));
        }

        return builders;
    }
    // endregion

    // region Button Click Event Handlers
    @Override
    public void onNextClicked() {
        // Loading is shown before the activity check; handleSuccess and handleError hide it again
        // when a result arrives.
        showLoading();

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Observation is tied to the view's lifecycle owner rather than to the fragment's.
        etransferSender.submit(request)
                .observe(getViewLifecycleOwner(), this::handleResult);
    }

    private void handleResult(ApiResult result) {
        // A null result is ignored, and an error wins over data; on success the data is the
        // transfer reference as a String.
        if (result != null) {
            if (result.getError() != null) {
                handleError(result.getError());
            } else {
                handleSuccess((String) result.getData());
            }
        }
    }

    private void handleSuccess(String etransferReference) {
        hideLoading();

        showSuccess(etransferReference);
    }

    private void handleError(DisplayableError error) {
        hideLoading();

        // The failure is recorded with the error code and the message the user sees, tagged as
        // coming from the backend.
        AnalyticsHelper.trackTransactionError(
                AnalyticsHelper.TransactionType.Error,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.SendMoney.getValue(),
                AnalyticsHelper.PageName.SEND_MONEY_CONFIRM.toString(),
                error.getCode().toString(),
                "backend",
                error.getDisplayError(requireContext()));

        // When the user dismisses the flow it calls onErrorDismissed, which closes the whole send
        // flow.
        ErrorFlowKt.showErrorFlow(
                error,
                requireContext(),
                InterruptedFlow.SEND_ETRANSFER,
                this::onErrorDismissed
        );

    }

    /**
     * Dismissing the error closes all dialogs. Unit.INSTANCE is returned because the
     * callback must return a value.
     */
    private Unit onErrorDismissed() {
        goBack();
        return Unit.INSTANCE;
    }

    private void goBack() {
        // Dismisses every dialog in the manager, this confirmation dialog included.
        navigation.dismissAllDialogs(getFragmentManager());
    }

    private void showSuccess(String etransferReference) {
        AnalyticsHelper.trackTransaction(
                AnalyticsHelper.TransactionType.Complete,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.SendMoney.getValue(),
                AnalyticsHelper.PageName.SEND_MONEY_SUCCESS.toString());

        // The success page gets the same row builders plus the reference, so it repeats the
        // confirmation summary.
        ETransferSuccessFragment fragment = ETransferSuccessFragment.newInstance(formRowBuilders, etransferReference);

        // Dialogs are dismissed first so that the success page is pushed onto the tab stack with
        // nothing over it.
        navigation.dismissAllDialogs(getFragmentManager());
        navigation.pushFragment(fragment, "success_frag", R.anim.enter_from_bottom);
    }


    @Override
    public void onBackClicked() {
        // Back is ignored while the loading indicator shows, so the dialog stays open until the
        // submission returns.
        if (!loading.isShowing()) {
            dismiss();
        }
    }

    @Override
    public void toolbarAction() {
        // Uses the same guard as onBackClicked.
        if (!loading.isShowing()) {
            dismiss();
        }
    }
    // endregion


    // region Setup Strings
    @Override
    public String getFormTitle() {
        return getString(R.string.confirmation);
    }

    @Override
    public String getNextButtonText() {
        return getString(R.string.finish);
    }

    @Override
    public String getBackButtonText() {
        return getString(R.string.edit);
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_back;
    }

    /**
     * Public so callers can build the same Bundle without creating the fragment; the legal name is
     * stored as a plain string and may be null.
     */
    public static Bundle createArguments(SendEtransferRequest request, Recipient recipient, Account account, String legalName) {
        Bundle args = new Bundle();
        args.putSerializable(E_TRANSFER_KEY, request);
        args.putSerializable(RECIPIENT_KEY, recipient);
        args.putSerializable(ACCOUNT_KEY, account);
        args.putString(LEGAL_NAME_KEY, legalName);
        return args;
    }
    // endregion

}
