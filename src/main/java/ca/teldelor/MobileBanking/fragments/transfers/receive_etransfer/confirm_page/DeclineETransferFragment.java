/*
 * Shows a confirmation dialog for declining a received e-transfer and is built like the accept
 * dialog. The details arrive as a parcelled argument, a ReceivedEtransferSubmitTask presenter is
 * created with them, and Confirm calls that task's submit. On success the page navigates to
 * DeclinedETransferFragment. Unlike the accept dialog, it sets no analytics page name, logs no
 * events and uses the superclass's showError.
 */
package ca.teldelor.MobileBanking.fragments.transfers.receive_etransfer.confirm_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;

import app.ui.AbstractFormPresenter;
import app.ui.DeclinedETransferFragment;
import app.ui.ReceivedEtransferSubmitTask;
import app.ui.ETransferConfirmResources;
import app.ui.MortgageInfoHolder;
import app.ui.ViewModelDelegatesKt;

public class DeclineETransferFragment extends ConfirmationFormFragment {

    private ReceivedEtransferDetails transferDetails;
    /**
     * Uses the same key text as the accept dialog; newArguments and onCreateView must agree on it.
     */
    private static final String ARG_TRANSFER_DETAILS = "E_TRANSFER_KEY";

    @Override
    public AbstractFormPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return buildPresenter(savedInstanceState);
    }

    public static Bundle newArguments(ReceivedEtransferDetails transferDetails) {
        Bundle result = new Bundle();
        result.putParcelable(ARG_TRANSFER_DETAILS, transferDetails);
        return result;
    }

    public static DeclineETransferFragment newInstance(ReceivedEtransferDetails transferDetails) {
        DeclineETransferFragment fragment = new DeclineETransferFragment();
        fragment.setArguments(newArguments(transferDetails));
        return fragment;
    }

    public DeclineETransferFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before delegating so that buildPresenter sees the parcelled details.
        // requireArguments throws when the fragment was created without newArguments.
        transferDetails = requireArguments()
                .getParcelable(ARG_TRANSFER_DETAILS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returns null while detached from an activity. Otherwise the task gets this fragment as its
     * view, the MortgageInfoHolder from viewModelOf, and the details.
     */
    protected ReceivedEtransferSubmitTask buildPresenter(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return null;
        }
        ReceivedEtransferSubmitTask presenter = new ReceivedEtransferSubmitTask(this, ViewModelDelegatesKt.viewModelOf(this, MortgageInfoHolder.class), transferDetails);
        presenter.setResourceManager(new ETransferConfirmResources(getResources()));
        return presenter;
    }

    /**
     * The debounced binding listener calls this. The cast relies on buildPresenter returning a
     * ReceivedEtransferSubmitTask.
     */
    @OnClick(R.id.next_button)
    @Override
    public void onRightButtonClicked() {
        ((ReceivedEtransferSubmitTask) presenter).submit();
    }

    @Override
    public void showSuccess() {
        navigateTo(new DeclinedETransferFragment());
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.decline_e_transfer);
    }

    @Override
    public String getBackText() {
        // The back button reads Cancel here, where the accept dialog shows Back.
        return getString(R.string.cancel);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.confirm);
    }

    @Override
    public Integer getNavigationIcon() {
        return R.drawable.ic_close;
    }
}
