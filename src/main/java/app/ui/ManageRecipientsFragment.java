/*
 * A recipient list screen built on ManageContactsFragment. It supplies the activity-scoped
 * RecipientsViewModel, a RecipientsAdapter over its recipients, and a ViewRecipientFragment detail
 * screen for each row. At most one recipient is held as selected. selectAll asks for confirmation
 * to delete that recipient, and on success it rebuilds the adapter from the view model's list. For
 * any view model other than RecipientsViewModel, the factory methods return null.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.adapters.RecipientsAdapter;
import ca.teldelor.MobileBanking.fragments.misc.ManageContactsFragment;
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment;
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.ViewRecipientFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import java.util.ArrayList;

public class ManageRecipientsFragment extends ManageContactsFragment<Recipient> {
    /**
     * Set by updateSelection, used by the delete flow, and null when nothing is selected or after
     * a delete.
     */
    private Recipient selectedRecipient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName(AnalyticsHelper.PageName.MANAGE_RECIPIENTS);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.manage_contacts);
    }

    @Override
    public void onFABClicked() {
        AddRecipientFragment dialogFragment = new AddRecipientFragment();
        // A detached fragment has no FragmentManager, and then no dialog is shown.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            dialogFragment.show(fm, "add_dialog");
        }
    }

    @Override
    public ArrayList<Recipient> createItems(BaseViewModel viewModel) {
        // Returns null for any other view model type; createAdapter and createDetailFragment
        // follow the same rule.
        if (viewModel instanceof RecipientsViewModel) {
            return ((RecipientsViewModel) viewModel).getRecipients();
        }
        return null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);
    }

    @Override
    public SelectableListAdapter<Recipient> createAdapter(BaseViewModel viewModel) {
        if (viewModel instanceof RecipientsViewModel) {
            return new RecipientsAdapter(((RecipientsViewModel) viewModel).getRecipients(), this);
        }
        return null;
    }

    @Override
    public Integer getTitleColorRes() {
        return R.string.search_for_recipients;
    }

    @Override
    public BaseFragment createDetailFragment(int position, BaseViewModel viewModel) {
        if (viewModel instanceof RecipientsViewModel) {
            // The position indexes the adapter's current list, not the view model's.
            ViewRecipientFragment viewFragment = ViewRecipientFragment.newInstance((Recipient) adapter.getList().get(position));
            viewFragment.setOnResultListener(this::onDetailResult);
            return viewFragment;
        }
        return null;
    }

    /** The list shows the view model's recipients again after the detail screen deleted or edited one. */
    private void onDetailResult() {
        adapter.updateList(createItems(createViewModel()));
    }

    @Override
    public void selectAll(BaseViewModel viewModel) {
        if (viewModel instanceof RecipientsViewModel) {
            final RecipientsViewModel recipientsVM = (RecipientsViewModel) viewModel;
            // No dialog appears unless a recipient is selected and a context is attached.
            if (this.selectedRecipient != null && getContext() != null) {
                new AlertDialogBuilder(getContext()).setTitle(R.string.are_you_sure)
                        .setMessage(getResources().getString(R.string.delete_recipient_warning_message, this.selectedRecipient.getName()))
                        .setPositiveButton(R.string.delete, (dialog, which) -> onDeleteConfirmed(recipientsVM, this, dialog, which))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
            }
        }
    }

    /**
     * The removal result is observed with this fragment as the owner, and the loading state covers
     * the wait.
     */
    private void onDeleteConfirmed(RecipientsViewModel recipientsVM, androidx.lifecycle.LifecycleOwner owner, DialogInterface dialog, int which) {
        showLoading();
        recipientsVM.removeRecipient(this.selectedRecipient).observe(owner, result -> onRecipientRemoved(result));
    }

    private void onRecipientRemoved(ApiResult<Boolean> result) {
        // A null emission is ignored, so loading stays shown until a real result arrives.
        if (result != null) {
            hideLoading();
            if (result.isSuccess()) {
                // removeItem runs before selectedRecipient is cleared, because it needs that
                // value.
                adapter.removeItem(this.selectedRecipient);
                onSelectionModeChanged(false);
                this.selectedRecipient = null;
                // The adapter is rebuilt from the view model's recipients and reattached, so the
                // list mirrors the view model after the delete.
                RecipientsViewModel recipientsVM = (RecipientsViewModel) createViewModel();
                this.adapter = new RecipientsAdapter(recipientsVM.getRecipients(), this);
                this.recyclerView.setAdapter(this.adapter);
                // The event is named with the delete-warning message string.
                AnalyticsHelper.trackEvent(null, getString(R.string.delete_recipient_warning_message), null, null);
            } else {
                showError(result.getError());
                // Failures are also reported to analytics with the error code and its display
                // text.
                AnalyticsHelper.trackError(null, result.getError().getCode().toString(), AnalyticsHelper.ErrorType.Backend, result.getError().getDisplayError(getContext()));
            }
        }
    }

    @Override
    public void updateSelection(boolean selected, int position, BaseViewModel viewModel) {
        if (viewModel instanceof RecipientsViewModel) {
            // Deselecting any row clears the selection. For example, selecting row 2 and then
            // deselecting row 5 leaves nothing selected.
            Recipient recipient = (Recipient) adapter.getList().get(position);
            if (selected) {
                this.selectedRecipient = recipient;
            } else {
                this.selectedRecipient = null;
            }
        }
    }

    @Override
    public void filterList(String filter) {
        ((RecipientsAdapter) this.adapter).getFilter().filter(filter);
    }

    @Override
    public int getTitleResId() {
        return R.string.my_recipients;
    }
}
