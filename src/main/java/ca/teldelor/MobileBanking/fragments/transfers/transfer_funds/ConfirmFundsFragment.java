/*
 * Drives the confirmation step of a funds transfer and reads everything it needs from its
 * arguments: the form rows, the serialized transfer and the route to the success screen. Pressing
 * Next submits the transfer through the session's TransactionListLoader. A successful submission
 * returns a confirmation id, which is carried into a transaction-list reload. Either outcome of
 * that reload ends in showSuccess. A submission error goes to onError instead, which logs it and
 * starts an error flow that returns to the transfers screens.
 */
package ca.teldelor.MobileBanking.fragments.transfers.transfer_funds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.errors.interruptions.InterruptedFlow;
import ca.teldelor.MobileBanking.fragments.misc.SuccessDialogFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.FundsTransfer;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AlertDialogBuilder;
import app.ui.ApiResult;
import app.ui.BankingApplication;
import app.ui.DisplayableError;
import app.ui.ErrorFlowKt;
import app.ui.FormListFragment;
import androidx.lifecycle.ViewModelProvider;
import app.ui.SessionProvider;
import app.ui.TransactionListLoader;
import app.ui.TransfersLandingFragment;
import kotlin.Unit;

public class ConfirmFundsFragment extends FormListFragment {
    public static final String TAG = ConfirmFundsFragment.class.getSimpleName();

    private static final String ROUTE_KEY = "ROUTE_KEY";
    private static final String FUNDS_KEY = "FUNDS_KEY";


    /**
     * The form rows go under the base class's FORM_LIST_KEY; onNextClicked later reads FUNDS_KEY
     * and showSuccess reads ROUTE_KEY, so all three must be Serializable.
     */
    public static ConfirmFundsFragment newInstance(ArrayList<FormViewHolder.Builder> formBuilders, FundsTransfer fundsTransfer, SuccessRoute route) {
        Bundle args = new Bundle();
        args.putSerializable(FORM_LIST_KEY, formBuilders);
        args.putSerializable(FUNDS_KEY, fundsTransfer);
        args.putSerializable(ROUTE_KEY, route);

        ConfirmFundsFragment fragment = new ConfirmFundsFragment();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageName(AnalyticsHelper.PageName.FUND_TRANSFER_CONFIRM);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /*
       Run the funds transfer request
        */
    @Override
    public void onNextClicked() {
        Bundle args = getArguments();
        // Without arguments there is no transfer to send, and without an activity no session
        // provider can be built. In either case the click does nothing and no loading state is
        // shown.
        if (args != null && getActivity() != null) {

            showLoading();

            ViewModelProvider.Factory sessionConfigFactory = BankingApplication.configHolder.getFactory();
            SessionProvider.get(getActivity(), sessionConfigFactory)
                    .get(TransactionListLoader.class)
                    .submitTransfer(
                            (FundsTransfer) args.getSerializable(FUNDS_KEY)
                    )
                    .observe(this, this::onLoadResult);

        }
    }

    /**
     * A null result is ignored. On success the data is cast to String as the confirmation id, so
     * any other data type would throw ClassCastException here.
     */
    private void onLoadResult(ApiResult result) {
        if (result != null) {
            if (result.getError() != null) {
                onError(result.getError());
            } else {
                String confirmationId = (String) result.getData();
                confirmTransfer(confirmationId);
            }
        }
    }

    /**
     * Each row is rebuilt with R.layout.row_form, keeping only its title, content and HTML flag.
     * The success screen therefore gets new builder objects rather than the confirm form's own
     * ones.
     */
    private void showSuccess(String confirmationId) {
        hideLoading();
        ArrayList<FormViewHolder.Builder> dataList = new ArrayList<>();
        for (FormViewHolder.Builder formBuilder : formRowBuilders) {
            FormViewHolder.Builder formBuilderCopy = new FormViewHolder.Builder(R.layout.row_form)
                    .setTitle(formBuilder.getTitle())
                    .setContent(formBuilder.getContent())
                    .setHtmlContent(formBuilder.isHtmlContent());
            // Copy each row for the success screen.
            dataList.add(formBuilderCopy);
        }

        Bundle args = getArguments();
        // This default applies only when there are no arguments; otherwise the route stored by
        // newInstance is used.
        SuccessRoute route = SuccessRoute.FUNDS_SUCCESS_FRAGMENT;
        if (args != null) {
            route = (SuccessRoute) args.getSerializable(ROUTE_KEY);
        }

        switch (route) {
            case FUNDS_SUCCESS_FRAGMENT:
                // Only the funds route uses the copied rows and the confirmation id; the savings
                // route shows a fixed dialog instead.
                navigation.pushFragment(FundsSuccessFragment.newInstance(dataList, confirmationId), "success_fragment");
                break;
            case SAVINGS_SUCCESS_FRAGMENT:
                // A clap icon, a title and a savings message, with the remaining three arguments
                // left null.
                SuccessDialogFragment successDialogFragment = SuccessDialogFragment.Companion.newInstance(
                        R.drawable.ic_success_clap,
                        getString(R.string.success_exclamation),
                        getString(R.string.savings_success_message),
                        null,
                        null,
                        null
                );
                successDialogFragment.show(getFragmentManager(), SuccessDialogFragment.Companion.tag());
                break;
        }

    }

    @Override
    public void onBackClicked() {
        // Back and the toolbar action both close this dialog without submitting anything.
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

    /*
        Run the confirmation request.
         */
    public void confirmTransfer(String confirmationId) {

        // This is reached only after a successful submission, from onLoadResult. The confirmation
        // id is not used by the reload itself; the lambda carries it to onConfirmResult.
        if (getActivity() != null) {
            ViewModelProvider.Factory sessionConfigFactory = BankingApplication.configHolder.getFactory();
            SessionProvider.get(getActivity(), sessionConfigFactory)
                    .get(TransactionListLoader.class)
                    .getTransactions()
                    .observe(this, result -> onConfirmResult(confirmationId, result));
        }
    }

    private void onConfirmResult(String confirmationId, ApiResult result) {
        if (result != null) {
            // A Complete event is logged for any non-null result, including one
            // that carries an error.
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete,
                    null,
                    AnalyticsHelper.TransactionCategories.Transfer,
                    AnalyticsHelper.TransactionNames.FundTransfer.getValue(),
                    AnalyticsHelper.PageName.FUND_TRANSFER_CONFIRM.toString());
            // The transfer was already submitted when this reload runs, so a reload error does not
            // block completion. Pressing OK in the dialog still leads to showSuccess through
            // onRetryDialog.
            if (result.getError() != null) {
                new AlertDialogBuilder(requireContext())
                        .setMessage(result.getError().getDisplayError(requireContext()))
                        .setPositiveButton(R.string.ok, (dialog, which) -> onRetryDialog(confirmationId, dialog, which))
                        .create().show();
            } else {
                showSuccess(confirmationId);
            }
        }
    }

    private void onRetryDialog(String confirmationId, DialogInterface dialog, int which) {
        // The dialog is closed before the success screen is pushed or shown.
        dialog.dismiss();
        //Continue with the transaction
        showSuccess(confirmationId);
    }

    public void onError(DisplayableError error) {
        // The error code and display text are logged with the source "backend". error.getCode()
        // must be non-null, because toString is called on it.
        AnalyticsHelper.trackTransactionError(
                AnalyticsHelper.TransactionType.Error,
                null,
                AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.FundTransfer.getValue(),
                AnalyticsHelper.PageName.FUND_TRANSFER_CONFIRM.toString(),
                error.getCode().toString(),
                "backend",
                error.getDisplayError(requireContext()));
        // navigateBackToTransfers runs as the error flow's callback for the TRANSFERS
        // interruption.
        ErrorFlowKt.showErrorFlow(error, requireContext(), InterruptedFlow.TRANSFERS, this::navigateBackToTransfers);
    }

    /**
     * The callback is a Kotlin function type that returns Unit, so this Java method must return
     * Unit.INSTANCE to be passed as a method reference.
     */
    private Unit navigateBackToTransfers() {
        popToTransfers();

        return Unit.INSTANCE;
    }

    private void popToTransfers() {
        // This fragment's tag and the transfers landing tag are handed to
        // navigation.dismissDialogs along with the fragment manager.
        List<String> tagsToPop = Arrays.asList(TAG, TransfersLandingFragment.TAG);
        navigation.dismissDialogs(tagsToPop, getFragmentManager());
    }

    /**
     * Stored in the arguments as a Serializable, and read in showSuccess to choose between pushing
     * FundsSuccessFragment and showing the savings dialog.
     */
    public enum SuccessRoute {
        FUNDS_SUCCESS_FRAGMENT,
        SAVINGS_SUCCESS_FRAGMENT
    }

}
