/*
 * Shows the last confirmation step of a wire transfer and sends it when the user submits.
 * newInstance stores the WireTransferRequest in the argument bundle, and createPresenter reads it
 * back to build a WireTransferConfirmPresenter bound to this fragment. The submit button hands off
 * to that presenter's sendRequest. The presenter reports back through the FormResultView
 * callbacks: success moves to the success screen, and an error is shown by the parent form. Both
 * outcomes are logged as analytics transactions.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation;

import android.os.Bundle;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment;
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.success.WireTransferSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.WireTransferConfirmPresenter;
import app.ui.WireTransferResourceManager;

public class WireTransferConfirmationFragment extends ConfirmationFormFragment implements FormResultView {

    /**
     * Bundle key shared by newInstance and createPresenter; both must use it for the request to
     * survive the round trip.
     */
    private static final String REQUEST_KEY = "REQUEST_KEY";

    public static WireTransferConfirmationFragment newInstance(WireTransferRequest request) {
        Bundle args = new Bundle();
        args.putSerializable(REQUEST_KEY, request);

        WireTransferConfirmationFragment wireTransferConfirmationFragment = new WireTransferConfirmationFragment();
        wireTransferConfirmationFragment.setArguments(args);
        // Shows the fragment as a frameless dialog with the select theme applied.
        wireTransferConfirmationFragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);

        return wireTransferConfirmationFragment;
    }

    public WireTransferConfirmationFragment() {
        setPageName(AnalyticsHelper.PageName.WIRE_TRANSFER_CONFIRM);
    }

    @Override
    public void showSuccess() {
        // Navigation happens before the Complete event is logged, and the event is tagged with the
        // success page rather than this confirmation page.
        navigateTo(new WireTransferSuccessFragment());

        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.WireTransfer.getValue(),
                AnalyticsHelper.PageName.WIRE_TRANSFER_SUCCESS.toString()
        );
    }

    @Override
    public void showError(final DisplayableError error) {
        // The parent displays the error first. The Error event then records the error code, the
        // literal source "backend" and the same user-facing text, under this confirmation page.
        super.showError(error);

        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Error,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.WireTransfer.getValue(),
                AnalyticsHelper.PageName.WIRE_TRANSFER_CONFIRM.toString(),
                error.getCode().toString(),
                "backend",
                error.getDisplayError(getContext()));
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.confirmation);
    }

    @Override
    public String getBackText() {
        return getString(R.string.edit);
    }

    @Override
    public String getSubmitText() {
        return getString(R.string.submit);
    }

    @OnClick(R.id.next_button)
    @Override
    public void onRightButtonClicked() {
        // Relies on the inherited presenter field holding the WireTransferConfirmPresenter built
        // in createPresenter.
        WireTransferConfirmPresenter presenter = (WireTransferConfirmPresenter) this.presenter;
        presenter.sendRequest();
    }

    @Override
    protected WireTransferConfirmPresenter createPresenter(Bundle args) {
        // Without arguments no request can be read, so null is returned and no presenter is
        // attached.
        if (args != null) {
            final WireTransferRequest request = (WireTransferRequest) args.getSerializable(REQUEST_KEY);
            final WireTransferConfirmPresenter presenter = new WireTransferConfirmPresenter(request, BankingApiClient.getInstance());
            presenter.attachView(this);
            presenter.setResourceManager(new WireTransferResourceManager(getResources()));
            return presenter;
        }

        return null;
    }
}
