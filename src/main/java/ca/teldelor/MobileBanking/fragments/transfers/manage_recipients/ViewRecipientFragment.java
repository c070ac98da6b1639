/*
 * Shows a saved recipient read-only, with a Pay button and edit and delete toolbar actions. Pay
 * deep-links to the e-transfer screen with the recipient's contact ID. Delete asks for
 * confirmation, shows a loading state and observes the result of removeRecipient. Edit opens a
 * dialog whose outcome is routed to the same handler. That handler hides the loading state, and on
 * success runs the optional result listener and closes; on failure it shows an alert and tracks
 * the error.
 */
package ca.teldelor.MobileBanking.fragments.transfers.manage_recipients;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import app.ui.AbstractRecipientFragment;
import app.ui.AlertDialogBuilder;
import app.ui.ApiResult;
import app.ui.DeepLinks;
import app.ui.DisplayableError;
import app.ui.EditRecipientDialogFragment;
import app.ui.ToolbarListener;
import app.ui.ViewModelDelegatesKt;

public class ViewRecipientFragment extends AbstractRecipientFragment implements ToolbarListener {
    /**
     * Optional and may be null; it is run once after a successful result, before the screen
     * closes.
     */
    private Runnable onResultListener;

    public ViewRecipientFragment() {
        this.editable = false;
        this.fragmentFormLayout = R.layout.fragment_view_recipient;
        setPageName(AnalyticsHelper.PageName.MANAGE_RECIPEINT_DETAILS);
    }

    /**
     * Only the recipient's contact ID goes into the arguments, so the recipient passed in must not
     * be null.
     */
    static public ViewRecipientFragment newInstance(Recipient recipient) {
        Bundle bundle = new Bundle();
        bundle.putString("RECIPIENT_ID_KEY", recipient.getContactId());
        ViewRecipientFragment fragment = new ViewRecipientFragment();
        fragment.setArguments(bundle);
        fragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.setAnimation();
        return view;
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.recipient_details);
    }

    @Override
    public void onFormValid() {
    }

    @Override
    public void setUpToolbar() {
        // Sets the title, a back icon, edit and delete icons and white as the colour resource.
        this.getMainToolbar().setToolbar(
                getString(R.string.recipient_details),
                R.drawable.ic_back,
                R.drawable.ic_edit,
                R.drawable.ic_delete,
                null,
                R.color.white
        );
    }

    //Listerner for Second button click (eg. Delete)
    private void onDeleteResult(final ApiResult<Boolean> response) {
        // A null emission is ignored.
        if (response != null) {
            this.hideLoading();
            if (response.isSuccess()) {
                AnalyticsHelper.trackEvent(null, getString(R.string.delete_recipient_warning_message), null, null);
                // The listener runs before dismiss, while the fragment is still attached.
                if (onResultListener != null) onResultListener.run();
                this.dismiss();
            } else {
                this.showError(response.getError());
                // The error code is reported as text, along with the message resolved for this
                // context.
                AnalyticsHelper.trackError(null, response.getError().getCode().toString(), AnalyticsHelper.ErrorType.Backend, response.getError().getDisplayError(this.getContext()));
            }
        }
    }

    /** Hears that the recipient was deleted or edited, before this screen closes. */
    public void setOnResultListener(Runnable listener) {
        onResultListener = listener;
    }

    //Show Error
    private void showError(final DisplayableError error) {
        // A single OK button closes the alert; nothing else follows from it.
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(this.getContext()))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @OnClick(R.id.pay_button)
    public void onPayRecipientClicked(final View view) {
        // ETransferFragment.newInstance is built only for its arguments bundle, which the deep
        // link carries to the e-transfer destination.
        DeepLinks.with(this, view)
                .navigate("mbc.mobile.transfers.etransfer", ETransferFragment.newInstance(this.recipient.getContactId()).getArguments());
    }

    //Called when the user selects the first navigation item
    @Override
    public void firstAction() {
        //Spawns a Dialog Fragment with the current recipient passed in
        if (this.getFragmentManager() != null) {
            EditRecipientDialogFragment editRecipientFragment = EditRecipientDialogFragment.newInstance(this.recipient);
            // The edit result reuses the delete handler, so a successful edit also runs the result
            // listener and closes this screen, and a failed edit shows the same error alert.
            editRecipientFragment.setOnEditedListener(this::onDeleteResult);
            editRecipientFragment.show(getFragmentManager(), "edit_dialog");
        }
    }

    //Called when the user selects the second navigation item
    @Override
    public void secondAction() {
        if (this.getActivity() != null) {
            // Fetched before the dialog is built so the confirm callback can capture it.
            final RecipientsViewModel vm = ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);

            // No dialog is shown without a recipient or a context.
            if (this.recipient != null && this.getContext() != null) {
                //Displays the confirmation dialog for delete/cancellation
                new AlertDialogBuilder(getContext())
                        .setTitle(R.string.are_you_sure)
                        //Formats the substring into the string (recipient's name)
                        .setMessage(getResources().getString(R.string.delete_recipient_warning_message, this.recipient.getName()))
                        .setPositiveButton(R.string.delete, (dialog, which) -> confirmDelete(vm, dialog, which))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .show();
            }
        }
    }

    //Sends this.recipient to delete.
    private void confirmDelete(final RecipientsViewModel vm, final DialogInterface dialog, final int which) {
        // onDeleteResult hides the loading state once a non-null result arrives.
        this.showLoading();
        // Observing through the view's lifecycle owner stops the observation when this fragment's
        // view is destroyed.
        vm.removeRecipient(this.recipient)
                .observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_back;
    }
}
