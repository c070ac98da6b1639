/*
 * Shows a confirmation dialog for accepting a received e-transfer. The dialog takes a parcelled
 * ReceivedEtransferDetails from its arguments, passes it to a ReceivedEtransferAcceptTask
 * presenter, and forwards the Confirm tap to that presenter's submit. The presenter reports back
 * through showError or showSuccess, and each of these logs an analytics event. On success the
 * dialog navigates to ETransferSuccessFragment, built from the presenter's pending value and
 * details. onCreateView assigns transferDetails before it delegates to the superclass, because
 * buildPresenter passes that field into the task and a task built before then would receive null.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.AbstractFormPresenter;
import app.ui.ReceivedEtransferAcceptTask;
import app.ui.DisplayableError;
import app.ui.ETransferConfirmResources;
import app.ui.ETransferSuccessFragment;
import app.ui.MortgageInfoHolder;
import app.ui.ViewModelDelegatesKt;

public class AcceptETransferFragment extends ConfirmationFormFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private ReceivedEtransferDetails transferDetails;
    /**
     * newArguments writes and onCreateView reads under this one key; if they differ, getParcelable
     * returns null.
     */
    private static final String ARG_TRANSFER_DETAILS = "E_TRANSFER_KEY";

    @Override
    public AbstractFormPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return buildPresenter(savedInstanceState);
    }

    /**
     * The details travel as fragment arguments rather than a field, so the system restores them
     * when it recreates the fragment.
     */
    public static Bundle newArguments(ReceivedEtransferDetails transferDetails) {
        Bundle result = new Bundle();
        result.putParcelable(ARG_TRANSFER_DETAILS, transferDetails);
        return result;
    }

    public static AcceptETransferFragment newInstance(ReceivedEtransferDetails transferDetails) {
        AcceptETransferFragment fragment = new AcceptETransferFragment();
        fragment.setArguments(newArguments(transferDetails));
        return fragment;
    }

    /**
     * The system recreates fragments through this public no-argument constructor, so the dialog
     * style and analytics page name are fixed here instead of passed in.
     */
    public AcceptETransferFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        setPageName(AnalyticsHelper.PageName.RECEIVE_MONEY_CONFIRM);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no bundle was set, so build this
        // fragment with newInstance or give it newArguments.
        transferDetails = requireArguments()
                .getParcelable(ARG_TRANSFER_DETAILS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The debounced listener in the view binding calls this. The cast holds because buildPresenter
     * only returns a ReceivedEtransferAcceptTask or null.
     */
    @OnClick(R.id.next_button)
    @Override
    public void onRightButtonClicked() {
        ((ReceivedEtransferAcceptTask) presenter).submit();
    }

    @Override
    public void showError(DisplayableError error) {
        // The superclass shows the error first. The failure is then logged with the error's code
        // and its localized text and tagged as a backend error. requireContext throws if the
        // fragment is already detached.
        super.showError(error);

        // Track error
        AnalyticsHelper.trackEvent(AnalyticsHelper.TransactionType.Error,
                null, AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.ReceiveTransfer.getValue(),
                AnalyticsHelper.PageName.RECEIVE_MONEY_CONFIRM.toString(), error.getCode().toString(), "backend", error.getDisplayError(requireContext()));

    }

    @Override
    public void showSuccess() {
        // Track completed transaction
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null,
                AnalyticsHelper.TransactionCategories.Deposit, AnalyticsHelper.TransactionNames.ReceiveTransfer.getValue(),
                AnalyticsHelper.PageName.RECEIVE_MONEY_SUCCESS.toString(), null);

        // Both values are read from the presenter after submit, so the success page shows what the
        // task holds, not the transferDetails field of this fragment.
        navigateTo(ETransferSuccessFragment.newInstance(((ReceivedEtransferAcceptTask) presenter).getPendingValue(),
                ((ReceivedEtransferAcceptTask) presenter).getDetails()));
    }

    /**
     * Returns null while no activity is attached. Otherwise the task gets this fragment as its
     * view, a MortgageInfoHolder from viewModelOf, and the details read in onCreateView.
     */
    protected ReceivedEtransferAcceptTask buildPresenter(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return null;
        }
        ReceivedEtransferAcceptTask presenter = new ReceivedEtransferAcceptTask(this, ViewModelDelegatesKt.viewModelOf(this, MortgageInfoHolder.class), transferDetails);
        presenter.setResourceManager(new ETransferConfirmResources(getResources()));
        return presenter;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.receive_interac_e_transfer);
    }

    @Override
    public String getBackText() {
        return getString(R.string.back);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.confirm);
    }

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_close;
    }

    /**
     * Slide-left entry style. DeclineETransferFragment does not override this.
     */
    @Override
    public int getAnimationStyle() {
        return R.style.DialogFragmentSlideLeftAnimation;
    }
}
