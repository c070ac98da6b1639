/*
 * An editable recipient dialog. When the form is valid, it sends buildRecipient() to the
 * activity-scoped RecipientsViewModel as an update and then reloads the recipient list. The
 * optional edited listener is told only after the reload succeeds, and then the dialog dismisses.
 * An error at either stage hides the loading state and shows an error dialog; reload errors are
 * also tracked in analytics. When the view is created, the risky-event presenter for
 * UPDATE_ETRANSFER_CONTACT is asked to show a challenge if one is required, with dismiss as its
 * callback.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

public class EditRecipientDialogFragment extends AbstractRecipientFragment {
    private static final String TAG = "EditRecipientFragment";
    private RecipientScreenKey screenKey;
    private androidx.lifecycle.Observer<ApiResult<Boolean>> onEditedListener;
    /**
     * The presenter is created lazily; onCreateView is where its value is first read.
     */
    private final kotlin.Lazy<MfaChallengePresenter> riskyEventProvider = RiskyEventViewModelProvider.provide(this, RiskyEvent.UPDATE_ETRANSFER_CONTACT);

    public EditRecipientDialogFragment() {
        this.editable = true;
        setPageName(AnalyticsHelper.PageName.EDIT_RECIPIENT);
    }

    /**
     * Only the contact id goes into the arguments, not the serialized recipient.
     */
    public static EditRecipientDialogFragment newInstance(Recipient recipient) {
        Bundle args = new Bundle();
        args.putString("RECIPIENT_ID_KEY", recipient.getContactId());
        EditRecipientDialogFragment fragment = new EditRecipientDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(2, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenKey = SessionProvider.of(this, BankingApplication.appConfig.viewModelFactory()).get(RecipientScreenKey.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();
        riskyEventProvider.getValue().showIfRequired((Runnable) this::dismiss);
        return root;
    }

    @Override
    public void onFormValid() {
        // Loading is shown before the activity check, so with no activity nothing is sent and the
        // loading state remains.
        showLoading();
        if (getActivity() != null) {
            ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class)
                    .updateRecipient(buildRecipient())
                    .observe(this, result -> onRecipientUpdated(result));
        }
    }

    private void onRecipientUpdated(ApiResult result) {
        if (result != null) {
            // The update step goes by isSuccess(), while the reload step goes by whether
            // getError() is non-null.
            if (result.isSuccess()) {
                reloadRecipients();
            } else {
                showError(result.getError());
            }
        }
    }

    private void reloadRecipients() {
        if (getActivity() != null) {
            RecipientsViewModel recipientsViewModel = ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);
            recipientsViewModel.reload().observe(this, result -> onReloaded(recipientsViewModel, this, result));
        }
    }

    /**
     * Once a non-null result arrives, the view model detaches this owner's observers whatever the
     * outcome.
     */
    private void onReloaded(RecipientsViewModel recipientsViewModel, androidx.lifecycle.LifecycleOwner owner, ApiResult result) {
        if (result != null) {
            if (result.getError() != null) {
                showError(result.getError());
                AnalyticsHelper.trackError(null, result.getError().getCode().toString(),
                        AnalyticsHelper.ErrorType.Backend, result.getError().getDisplayError(requireContext()));
            } else {
                // The listener receives the reload result itself, and only on success; it is fired
                // just before dismiss().
                if (onEditedListener != null) onEditedListener.onChanged(result);
                dismiss();
            }
            recipientsViewModel.removeObservers(owner);
        }
    }

    /** Hears of a successful update, once the reloaded list has come in. */
    public void setOnEditedListener(androidx.lifecycle.Observer<ApiResult<Boolean>> listener) {
        onEditedListener = listener;
    }

    /**
     * Unlike the confirm screen, errors here go through the shared error-dialog helper.
     */
    private void showError(DisplayableError error) {
        hideLoading();
        ErrorDialogsKt.showErrorDialog(error, requireContext(), null);
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.edit_recipient);
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.done;
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.cancel;
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_back;
    }
}
