/*
 * Shows a read-only confirmation of a mortgage renewal request and submits it. createFormRows
 * turns the customer details and the request's account, balance, maturity date and term into five
 * display rows. submit sends the request through the live data with the view's lifecycle owner.
 * The success and error callbacks clear the loading state and report back to the view.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.CustomerDetails;
import ca.teldelor.MobileBanking.models.api.MortgageRenewalRequest;
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import app.ui.AbstractFormPresenter;
import app.ui.CustomerDetailsRow;
import app.ui.DisplayableError;
import app.ui.FormResultView;
import app.ui.FormRowList;
import app.ui.MortgageRenewalLiveData;

public class MortgageRenewalPresenter extends AbstractFormPresenter<FormResultView, RenewalStringProvider> {
    private MortgageRenewalLiveData liveData;
    private MortgageRenewalRequest request;
    private CustomerDetails details;

    public MortgageRenewalPresenter(MortgageRenewalLiveData mortgageRenewalLiveData, MortgageRenewalRequest mortgageRenewalRequest, CustomerDetails customerDetails) {
        this.liveData = mortgageRenewalLiveData;
        this.request = mortgageRenewalRequest;
        this.details = customerDetails;
    }

    @Override
    public FormRowList createFormRows() {
        // Returns null when any of details, request or resource manager is missing, because every
        // row reads from all three.
        if (this.details == null || this.request == null || this.resourceManager == null) {
            return null;
        }
        // Row order is fixed: customer details, account, approximate amount, renewal date, then
        // renewal term.
        FormRow build = new CustomerDetailsRow.Builder().build(new CustomerDetailsViewHolder.Builder(this.resourceManager.customerDetailsLayout()).setCustomerDetails(this.details));
        FormRow build2 = new FormRow.FormRowBuilder().build(new AccountViewHolder.Builder(this.request.getAccount(), this.resourceManager.accountConfirmLayout()).setDisplay(this.resourceManager.selectAccountText()));
        // The amount row shows the request's renewal balance string as stored, with no further
        // formatting here.
        FormRow build3 = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(this.resourceManager.confirmLayout()).setTitle(this.resourceManager.approximateAmountText()).setContent(this.request.getRenewalBalance()).setImage(this.resourceManager.amountIcon()));
        FormRow build4 = new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(this.resourceManager.confirmLayout()).setTitle(this.resourceManager.renewalDateText()).setContent(this.request.getMaturityDate()).setImage(this.resourceManager.dateIcon()));
        return new FormRowList().add(build).add(build2).add(build3).add(build4).add(new FormRow.FormRowBuilder().build(new FormViewHolder.Builder(this.resourceManager.confirmLayout()).setTitle(this.resourceManager.selectRenewalTermText()).setContent(this.request.getAccountTerm()).setImage(this.resourceManager.calendarIcon())));
    }

    /**
     * Does nothing while the view or live data is missing. The view's lifecycle owner goes with the request,
     * and the loading state is cleared by whichever callback runs.
     */
    public void submit() {
        if (this.view != null && this.liveData != null) {
            this.liveData.submitRenewal(this.request, this.view.getLifecycleOwner(), this::onSuccess,
                    this::onError);
            // Loading is turned on after the request is handed off; onSuccess or onError turns it
            // off.
            this.view.setLoading(true);
        }
    }

    private void onError(DisplayableError error) {
        // A missing view makes the callback a no-op, so a result arriving after the view is gone
        // is dropped.
        if (this.view != null) {
            this.view.setLoading(false);
            this.view.showError(error);
        }
    }

    /**
     * The returned string is not used; success only clears loading and shows the success state.
     */
    private void onSuccess(String str) {
        if (this.view != null) {
            this.view.setLoading(false);
            this.view.showSuccess();
        }
    }

    @Override
    public void onPresenterDestroyed() {
    }
}
