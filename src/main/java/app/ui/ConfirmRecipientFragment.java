/*
 * Shows a read-only recipient form and, when the user confirms, adds the recipient through the
 * activity-scoped RecipientsViewModel. Once the add succeeds, the recipient list is reloaded. The
 * reloaded list is then searched for the new contact's id, which is handed to a success screen.
 * The host activity decides how to navigate: MainActivity's tab navigation pushes a success
 * fragment, while a ContentActivity's router goes to the contact-added route. A failed add hides
 * the loading state and shows an alert.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public class ConfirmRecipientFragment extends AbstractRecipientFragment {
    /**
     * The whole recipient is serialized into the arguments under "RECIPIENT_KEY". Style 2 is
     * DialogFragment's STYLE_NO_FRAME, combined with the dialog theme.
     */
    public static ConfirmRecipientFragment newInstance(Recipient recipient) {
        Bundle args = new Bundle();
        args.putSerializable("RECIPIENT_KEY", recipient);
        ConfirmRecipientFragment fragment = new ConfirmRecipientFragment();
        fragment.setArguments(args);
        fragment.setStyle(2, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    public ConfirmRecipientFragment() {
        this.editable = false;
        setPageName(AnalyticsHelper.PageName.ADD_RECIPIENT_CONFIRM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        setAnimation();
        return root;
    }

    @Override
    public void onFormValid() {
        // The view model is scoped to the activity, so nothing is sent while the fragment is
        // detached.
        if (getActivity() != null) {
            final RecipientsViewModel recipientViewModel = ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class);
            showLoading();
            recipientViewModel.add(this.recipient).observe(this, result -> onRecipientAdded(recipientViewModel, result));
        }
    }

    private void onRecipientAdded(RecipientsViewModel recipientViewModel, ApiResult result) {
        // A null emission is ignored, so the loading state stays until a real result arrives.
        if (result != null) {
            if (result.getError() != null) {
                showError(result.getError());
            } else {
                reloadAndShow(recipientViewModel, this.recipient);
            }
        }
    }

    private void reloadAndShow(final RecipientsViewModel recipientViewModel, final Recipient recipient) {
        // The list is reloaded after the add so that the contact id assigned to the new entry can
        // be read from it.
        recipientViewModel.reload().observe(this, result -> showSuccess(recipient, result));
    }

    private void showSuccess(Recipient recipient, ApiResult<ArrayList<Recipient>> result) {
        // A null reload result returns early and leaves the loading state showing.
        if (result == null) {
            return;
        }
        hideLoading();
        // The id is "" when the reloaded list has no data or no matching entry; the success route
        // still receives it.
        String contactIdToSelect = findContactId(result, recipient);
        ContactAddSuccessRoute successFragment = ContactAddSuccessRoute.newInstance(contactIdToSelect);
        // The MainActivity branch returns, so only one navigation path runs. Any other host gets
        // the loading state hidden but no navigation.
        if (getActivity() instanceof MainActivity) {
            ToolbarFragment.FragmentNavigation mainNavigation = ((MainActivity) getActivity()).getTabNavigation();
            mainNavigation.dismissAllDialogs(getFragmentManager());
            mainNavigation.pushFragment(successFragment, "success_fragment");
            return;
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof ContentActivity) {
            ContentActivity contentActivity = (ContentActivity) activity;
            FragmentDialogsKt.dismissAllDialogs(getParentFragmentManager());
            contentActivity.getRouter().navigate(ETransferRoutes.ContactAdded.INSTANCE.create(contactIdToSelect));
        }
    }

    // Finds the id of the contact whose e-mail and phone match the given recipient
    private String findContactId(ApiResult<ArrayList<Recipient>> result, Recipient recipient) {
        // The first entry whose e-mail and phone both match wins. TextUtils.equals treats two
        // nulls as equal, so a recipient with no phone matches an entry with the same e-mail and
        // no phone.
        ArrayList<Recipient> recipientList = result.getData();
        if (recipientList == null) {
            return "";
        }
        Iterator<Recipient> it = recipientList.iterator();
        while (it.hasNext()) {
            Recipient r = it.next();
            if (TextUtils.equals(r.getEmailAddress(), recipient.getEmailAddress()) && TextUtils.equals(r.getPhoneNumber(), recipient.getPhoneNumber())) {
                return r.getContactId();
            }
        }
        return "";
    }

    /**
     * The alert only offers a dismiss button; the confirm screen stays open so the user can go
     * back.
     */
    private void showError(DisplayableError source) {
        hideLoading();
        new AlertDialogBuilder(getContext()).setMessage(source.getDisplayError(getContext())).setNegativeButton(R.string.ok, (dialog, which) -> dialog.dismiss()).create().show();
    }

    @Override
    public String getFormTitle() {
        return getString(R.string.confirmation);
    }

    @Override
    public int getNextButtonTextRes() {
        return R.string.confirm;
    }

    @Override
    public int getBackButtonTextRes() {
        return R.string.back;
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }
}
