/*
 * Runs the confirm step of the bill payment flow as a frameless dialog that lists form rows built
 * earlier. newInstance stores the rows and the BillPayment in the arguments, and onNextClicked
 * reads the payment back and submits it through ScheduledPaymentsViewModel. On success, the
 * earlier payment dialogs and this one are dismissed and a success fragment is pushed with copied
 * rows and the confirmation number. On error, the failure is tracked and an error flow runs that
 * closes the whole payment flow when it ends. Back and the toolbar close this dialog only.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.errors.interruptions.InterruptedFlow;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillFragment;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSelectFragment;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.api.BillPaymentResponse;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public class PayBillConfirmFragment extends FormListFragment {

    private static final String PAYMENT_KEY_ARG = "PAYMENT_KEY";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setPageName(AnalyticsHelper.PageName.PAY_BILL_CONFIRM);
        return v;
    }

    public static PayBillConfirmFragment newInstance(
            ArrayList<FormViewHolder.Builder> builders,
            BillPayment billPayment) {

        Bundle args = new Bundle();
        // Both values are stored as Serializable, so the builders and the BillPayment must be
        // serializable for the arguments to survive being saved.
        args.putSerializable(FORM_LIST_KEY, builders);
        args.putSerializable(PAYMENT_KEY_ARG, billPayment);

        PayBillConfirmFragment fragment = new PayBillConfirmFragment();
        fragment.setArguments(args);
        // The frameless style with the select theme is set here, before the fragment is shown.
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public void onNextClicked() {
        Bundle args = getArguments();
        // Without arguments or an attached activity the click is ignored, and no loading indicator
        // is shown.
        if (args == null || getActivity() == null) {
            return;
        }
        BillPayment billPayment = (BillPayment) args.getSerializable(PAYMENT_KEY_ARG);
        // The loading indicator shown here is hidden again by both onPaymentSuccess and
        // onPaymentError.
        showLoading();

        ScheduledPaymentsViewModel model = ViewModelDelegatesKt.viewModelOf
                (this, ScheduledPaymentsViewModel.class);

        model.payBill(billPayment, this, this::onPaymentSuccess, this::onPaymentError);
    }

    private void onPaymentSuccess(BillPaymentResponse response) {
        hideLoading();
        // The select and payment dialogs and this one are dismissed first. The success screen is
        // then built from this instance's formRowBuilders, which stay readable after the dismiss.
        popBillPaymentFlow();

        ArrayList<FormViewHolder.Builder> builders = new ArrayList<>();
        // Each row is copied into a new builder on the plain row_form layout. Only the title,
        // content and HTML flag carry over.
        for (FormViewHolder.Builder builder : formRowBuilders) {
            builders.add(new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(builder.getTitle())
                    .setContent(builder.getContent())
                    .setHtmlContent(builder.isHtmlContent()));
        }

        // The completed transaction is tracked only here; the error path tracks the same category,
        // name and page through trackTransactionError.
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete,
                null, AnalyticsHelper.TransactionCategories.Bills,
                AnalyticsHelper.TransactionNames.PayBills.getValue(),
                    AnalyticsHelper.PageName.PAY_BILL_CONFIRM.toString());

        // The confirmation number from the response and the copied rows go to the success
        // fragment, which is pushed under the tag "success_fragment".
        navigation.pushFragment(PayBillSuccessFragment.newInstance(builders, response.getConfirmationNumber()),
                "success_fragment");
    }

    @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.confirm);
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
        return R.drawable.ic_close;
    }

    public void onPaymentError(DisplayableError displayableError) {
        hideLoading();
        AnalyticsHelper.trackTransactionError(AnalyticsHelper.TransactionType.Error,
                null, AnalyticsHelper.TransactionCategories.Bills,
                AnalyticsHelper.TransactionNames.PayBills.getValue(),
                        AnalyticsHelper.PageName.PAY_BILL_CONFIRM.toString(),
                displayableError.getCode().toString(), "backend",
                InterruptedFlow.BILLS.getStringComponent(requireContext()));

        // finishAndReturn runs when the error flow ends, so the whole bill payment flow closes,
        // not just this dialog.
        ErrorFlowKt.showErrorFlow(displayableError, requireContext(),
                InterruptedFlow.BILLS, this::finishAndReturn);
    }

    /**
     * It returns Unit.INSTANCE because the error flow takes a Kotlin function that returns Unit.
     */
    private Unit finishAndReturn() {
        popBillPaymentFlow();
        return Unit.INSTANCE;
    }

    private void popBillPaymentFlow() {
        final FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager the earlier dialogs stay open, but this dialog is still
        // dismissed below.
        if (fragmentManager != null) {
            // These are the back-stack tags of PayBillSelectFragment and PayBillFragment, whose
            // dialogs the navigation helper dismisses.
            List<String> backStackNames =
                    Arrays.asList(PayBillSelectFragment.TAG,
                                  PayBillFragment.TAG);

            navigation.dismissDialogs(backStackNames, fragmentManager);
        }
        dismiss();
    }
}
