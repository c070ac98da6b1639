/*
 * Runs the screen where the user accepts or declines a received e-transfer. onCreate builds a
 * ReceiveETransferPresenter over view models for mortgage info and the account list. onCreateView
 * binds the views and, when a reference-number argument exists, asks the presenter to load the
 * transfer and then the accounts. The presenter calls back through the ETransferSuccessView
 * methods to supply form rows, toggle loading, show errors and account choices, and hand a
 * transfer to showReceivedDetails or showTransfer. Those two open the accept or decline dialog
 * with values from form rows 2 and 3. Dismissing the screen first tells the presenter it is
 * destroyed.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.receive_page;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models.ReceivedETransfer;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;
import ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page.AcceptETransferFragment;
import ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page.DeclineETransferFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;

import app.ui.AccountListLiveData;
import app.ui.AccountListAdapter;
import app.ui.AccountSelectDialog;
import app.ui.AlertDialogBuilder;
import app.ui.BaseFragment;
import app.ui.DeepLinks;
import app.ui.ETransferReceiveStrings;
import app.ui.ETransferSuccessView;
import app.ui.FormRowList;
import app.ui.LoadingFragment;
import app.ui.MortgageInfoHolder;
import app.ui.ReceiveETransferPresenter;
import app.ui.ViewModelDelegatesKt;

public class ReceiveETransferFragment extends BaseFragment implements ETransferSuccessView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.from_value)
    public TextView fromValue;

    @BindView(R.id.amount_value)
    public TextView amountValue;

    /**
     * Set only in onCreate while an activity is attached; every other method dereferences it
     * directly.
     */
    private ReceiveETransferPresenter presenter;

    /**
     * Created once in onCreate and reused for every show and hide, so a single instance tracks the
     * loading state.
     */
    private LoadingFragment loadingFragment;
    /**
     * Set only when the presenter calls showFormRows. The decline click and both dialog builders
     * read rows from it, so they depend on that call having happened.
     */
    private FormRowList formRows;

    private static final String ARG_REFERENCE_NUMBER = "REFERENCE_NUMBER_KEY";

    /**
     * Callers pass this bundle to setArguments, and onCreateView reads the reference number back
     * under the same key.
     */
    public static Bundle newArguments(String referenceNumber) {
        Bundle result = new Bundle();
        result.putString(ARG_REFERENCE_NUMBER, referenceNumber);
        return result;
    }

    public ReceiveETransferFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        setPageName(AnalyticsHelper.PageName.RECEIVE_MONEY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and its view models are built only while attached; the loading fragment is
        // created either way.
        if(getActivity() != null) {
            final MortgageInfoHolder infoHolder = ViewModelDelegatesKt.viewModelOf(this, MortgageInfoHolder.class);
            AccountListLiveData accountListLiveData = ViewModelDelegatesKt.viewModelOf(this, AccountListLiveData.class);
            this.presenter = new ReceiveETransferPresenter(this, infoHolder, accountListLiveData);
            this.presenter.setResourceManager(new ETransferReceiveStrings(getResources()));
        }
        this.loadingFragment = new LoadingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_e_transfer, container, false);
        ButterKnife.bind(this, view);
        setAnimation();
        Bundle args = getArguments();
        // Without arguments, neither load starts.
        if(args != null) {
            String referenceNumber = args.getString(ARG_REFERENCE_NUMBER);
            this.presenter.loadTransfer(referenceNumber);
            this.presenter.loadAccounts();
        }
        return view;
    }

    @Override
    public void setUpToolbar(){
        String title = getString(R.string.receive_interac_e_transfer);
        Integer rightButtonIcon =  R.drawable.ic_teldelor_symbol;
        getMainToolbar().setup(title, rightButtonIcon, null);
    }

    @Override
    public void onDestroyView() {
        // Hides any loading overlay while the child fragment manager still holds it for this view.
        setLoading(false);
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Notifies the presenter before the dialog closes. onErrorDismissed also ends up here when
        // dismissOnOk or the no-profile case applies.
        presenter.onPresenterDestroyed();
        super.dismiss();
    }

    @OnClick(R.id.accept_button)
    public void onAcceptClicked() {
        presenter.submit();
    }

    @OnClick(R.id.decline_button)
    public void onDeclineClicked() {
        // Sends the value of row index 2 to checkTransfer; showTransfer later builds the decline
        // dialog from this same row.
        String referenceNumber = this.formRows.getRow(FIRST_ROW_INDEX).getValue();
        presenter.checkTransfer(referenceNumber);
    }

    /**
     * Indices into the presenter's FormRowList. Row 2 supplies the reference value and row 3 the
     * answer value when ReceivedEtransferDetails is built.
     */
    private static final Integer FIRST_ROW_INDEX = 2;
    private static final Integer SECOND_ROW_INDEX = 3;

    @Override
    public void showTransfer(ReceivedETransfer transfer) {
        FormRow referenceRow = this.formRows.getRow(FIRST_ROW_INDEX);
        FormRow answerRow = this.formRows.getRow(SECOND_ROW_INDEX);
        // The account is null here, whereas showReceivedDetails passes the chosen account.
        ReceivedEtransferDetails transferDetails = new ReceivedEtransferDetails(
                transfer, null, referenceRow.getValue(), answerRow.getValue());
        DeclineETransferFragment dialog = DeclineETransferFragment.newInstance(transferDetails);
        // Shown on the parent fragment manager under the tag decline_frag, so it becomes a sibling
        // of this dialog rather than a child.
        dialog.show(getParentFragmentManager(), "decline_frag");
    }

    public void showDetails(String fromText, String amountText) {
        this.fromValue.setText(fromText);
        this.amountValue.setText(amountText);
    }

    @Override
    public void showFormRows(FormRowList rows) {
        this.formRows = rows;
        // Each call sets a new LinearLayoutManager, so a repeated showFormRows replaces both the
        // list and its layout.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        formRows.attachTo(this.recyclerView);
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        // Inverted mapping: disabled buttons mean the loading overlay is shown, and enabled
        // buttons mean it is hidden.
        setLoading(!enabled);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        new AlertDialogBuilder(getContext()).setTitle(title).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    public void setLoading(boolean loading) {
        if(loading) {
            // Shown inside this fragment's loading_container view through the child fragment
            // manager.
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public void showReceivedDetails(Account account, ReceivedETransfer transfer) {
        // If either row lookup throws IndexOutOfBoundsException, the catch below skips both the
        // analytics step and the dialog.
        try {
            FormRow referenceRow = this.formRows.getRow(FIRST_ROW_INDEX);
            FormRow answerRow = this.formRows.getRow(SECOND_ROW_INDEX);

            // Track navigation to the receive confirmation page
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null,
                    AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.ReceiveTransfer.getValue(),
                    AnalyticsHelper.PageName.RECEIVE_MONEY_CONFIRM.toString(), null);

            // Carries the selected account, the transfer and both row values into the accept
            // dialog.
            ReceivedEtransferDetails transferDetails = new ReceivedEtransferDetails(
                    transfer, account, referenceRow.getValue(), answerRow.getValue());
            AcceptETransferFragment dialog = AcceptETransferFragment.newInstance(transferDetails);
            dialog.show(getParentFragmentManager(), "accept_frag");
        } catch(IndexOutOfBoundsException e) {
            // NOP
        }
    }

    @Override
    public void showError(String message, ErrorCode code, boolean dismissOnOk) {
        // Only the INTERAC_301 code switches to the no-profile path. For it, the given message is
        // replaced by receive_e_transfer_no_profile, and after OK the user is deep-linked away and
        // this screen closes regardless of dismissOnOk.
        boolean noProfile = false;
        if(code == ErrorCode.INTERAC_301) {
            noProfile = true;
        }
        String errorMessage = noProfile ? getString(R.string.receive_e_transfer_no_profile) : message;
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        // The lambda needs an effectively final copy, because noProfile is reassigned above.
        final boolean backgroundNoProfile = noProfile;
        // The alert is not cancelable, so back presses and outside taps cannot skip
        // onErrorDismissed. The message is rendered as HTML through htmlToSpanned.
        builder.setCancelable(false)
                .setMessage(CustomViewUtils.htmlToSpanned(errorMessage))
                .setPositiveButton(R.string.ok,
                    (dialogInterface, which) -> onErrorDismissed(backgroundNoProfile, dismissOnOk, dialogInterface, which))
                .show();
    }

    private void onErrorDismissed(boolean noProfile, boolean dismissOnOk, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The deep link is followed only while an activity is attached; the dismissal below still
        // runs when detached.
        if(noProfile && getActivity() != null) {
            DeepLinks.with(this, R.string.ok).navigate("mbc.mobile.transfers.register.etransfer");
        }
        // Example: an ordinary error with dismissOnOk false leaves the screen open, while the
        // no-profile case closes it either way.
        if(dismissOnOk || noProfile) {
            this.dismiss();
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Observers tied to this owner follow the view's lifecycle, not the fragment's.
        // getViewLifecycleOwner throws when no view exists.
        return this.getViewLifecycleOwner();
    }

    @Override
    public void showAccountSelection(Account selectedAccount, ArrayList<Account> accounts) {
        // Skips the picker when detached, because both the dialog and the adapter need a context.
        if(getContext() == null) {
            return;
        }
        AccountSelectDialog dialog = new AccountSelectDialog(getContext());
        dialog.setAdapter(new AccountListAdapter(getContext(), accounts, selectedAccount));
        dialog.setItemClickListener((dialogInterface, which) -> onAccountSelected(dialogInterface, which));
        dialog.show();
    }

    private void onAccountSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Passes the clicked position, which indexes into the accounts list given to the adapter.
        this.presenter.selectAccount(which);
    }

}
