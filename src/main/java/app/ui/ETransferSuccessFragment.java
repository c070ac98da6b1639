/*
 * Success screen shown after an e-transfer is accepted. newInstance packs a confirmation id and
 * the transfer details into the arguments. onCreate obtains the DatabaseScope view model, creates
 * and wires an ETransferSuccessPresenter and hands it the details. On destroy it asks for an
 * in-app review through the scope's ReviewManager unless too many errors were shown, and both the
 * main button and the toolbar action navigate back.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.success.MVP_SuccessFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.domain.ReceivedEtransferDetails;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public class ETransferSuccessFragment extends MVP_SuccessFragment<ETransferSuccessPresenter> {

    /**
     * Key shared by newInstance and onCreate for the parcelable transfer details.
     */
    protected static final String ARG_E_TRANSFER_DETAILS = "E_TRANSFER_DETAILS";

    /**
     * A review is requested only while the session's error count is below this, so zero or one
     * errors allow it and two or more suppress it.
     */
    private static final int REVIEW_ERROR_THRESHOLD = 2;
    private static final String LOG_TAG = "SuccessfullyAcceptedETransferFragment";

    /**
     * Null until onCreate assigns it; requestInAppReview dereferences it, so it relies on onCreate
     * having run first.
     */
    private DatabaseScope scope = null;

    public static ETransferSuccessFragment newInstance(String confirmationId, ReceivedEtransferDetails transfer) {
        Bundle arguments = new Bundle();
        // This value is stored under a literal key and is not read anywhere in this class.
        arguments.putString("CONFIRMATION_ID_KEY", confirmationId);
        arguments.putParcelable(ARG_E_TRANSFER_DETAILS, transfer);
        ETransferSuccessFragment fragment = new ETransferSuccessFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject an instance of the view model.
        this.scope = SessionProvider.provide(this, BankingApplication.instance.getViewModelFactory()).get(DatabaseScope.class);

        // Setup our presenter
        presenter = new ETransferSuccessPresenter();
        presenter.attachView(this);
        presenter.setResourceManager(new ETransferSuccessResources(getResources()));

        // Without arguments the details stay null, and the presenter's execute then returns
        // without showing rows.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ReceivedEtransferDetails transfer = arguments.getParcelable(ARG_E_TRANSFER_DETAILS);
            presenter.setDetails(transfer);
        }

        setPageName(AnalyticsHelper.PageName.RECEIVE_MONEY_SUCCESS);
    }

    @Override
    public void onDestroy() {
        // Checked before super.onDestroy; with the threshold of 2, an error count of 1 still
        // requests a review, while a count of 2 logs and tracks the skip instead.
        if (DisplayableError.getErrorCount() < REVIEW_ERROR_THRESHOLD) {
            requestInAppReview();
        } else {
            Logger2.getInstance().info(LOG_TAG, DisplayableError.getErrorCount() + " errors shown this session, do not ask for In App Review.");
            AnalyticsHelper.trackError(null, null, AnalyticsHelper.ErrorType.FrontValidation, AnalyticsHelper.ActionName.IN_APP_RATING_TOO_MANY_ERRORS.name());
        }
        super.onDestroy();
    }

    @Override
    public void confirmationButton() {
        mFragmentNavigation.navigateBack(R.anim.exit_to_bottom);
    }

    @Override
    public void toolbarAction() {
        mFragmentNavigation.navigateBack(R.anim.exit_to_bottom);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.success);
    }

    @Override
    public String getHeaderSubtitle() {
        return getString(R.string.accepted_e_transfer_message);
    }

    @Override
    public String getMainButtonText() {
        return getString(R.string.done);
    }

    private void requestInAppReview() {
        // The activity is captured now so the later callback uses it directly instead of querying
        // a fragment that is being destroyed.
        final Activity activity = requireActivity();
        final Task<ReviewInfo> request = scope.getReviewManager().requestReviewFlow();

        // The request is asynchronous and the listener fires on completion whether it succeeded or
        // failed, so handleReviewInfo checks which.
        request.addOnCompleteListener(task -> handleReviewInfo(activity, task));
    }

    private void handleReviewInfo(Activity activity, Task<ReviewInfo> task) {
        // A failed request only logs; no review flow is launched.
        if (task.isSuccessful()) {
            Logger2.getInstance().info(LOG_TAG, "Google In App Review can be requested");

            ReviewInfo reviewInfo = task.getResult();
            Task<Void> reviewFlow = scope.getReviewManager().launchReviewFlow(activity, reviewInfo);
            // The API does not indicate whether the user reviewed or not, or even whether the review dialog was shown.
            reviewFlow.addOnCompleteListener(flowTask -> Logger2.getInstance().info(LOG_TAG, "Successfully called Google In App Review Dialog; May or may not have shown."));
        } else {
            Logger2.getInstance().info(LOG_TAG, "Failed to get get Google In App Review API reviewInfo");
        }
    }
}
