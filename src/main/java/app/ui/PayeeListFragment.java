/*
 * Shows the user's payees as a selectable, searchable list by filling in the hooks of
 * ManageContactsFragment over a PayeeViewModel obtained through activityViewModelOf. Data flows
 * from the view model's payees LiveData into onPayeesLoaded, which refreshes the adapter rows or
 * pushes EmptyPayeesFragment when the list is empty. Checking a row stores one payee in
 * selectedPayee. selectAll then asks for confirmation, deletePayee sends the delete, and
 * onDeleteConfirmed or onDeleteFailed finishes it. The floating action button opens
 * AddPayeeFragment as a dialog, and a row tap builds a ViewPayeeDetailsFragment.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ManageContactsFragment;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.AddPayeeFragment;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.ViewPayeeDetailsFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.api.Payee;

import java.util.ArrayList;

public class PayeeListFragment extends ManageContactsFragment<Payee>  {

    private static final String PAYEE_DETAILS_TAG = "payee_details";
    /**
     * The one payee currently checked in the list. updateSelection sets it, the delete dialog and
     * deletePayee read it, and a confirmed delete clears it.
     */
    private Payee selectedPayee;

    public PayeeListFragment() {
        super();
        // Every new instance sets the analytics page and records a Complete Manage Payees
        // transaction, so the event is logged when the fragment is built, not when it is shown.
        setPageName(AnalyticsHelper.PageName.MANAGE_PAYEES);
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Complete, null, AnalyticsHelper.TransactionCategories.Payees, AnalyticsHelper.TransactionNames.ManagePayees.getValue(), AnalyticsHelper.PageName.MANAGE_PAYEES.toString());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The observer is tied to the view lifecycle, so it stops when this view is destroyed and
        // is registered again on the next onCreateView.
        if (createViewModel() instanceof PayeeViewModel ) {
            ((PayeeViewModel) createViewModel()).getPayees().observe(getViewLifecycleOwner(), this::onPayeesLoaded);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs for each payee list emitted; the rows show it. An empty list swaps this screen for
     * EmptyPayeesFragment, but only when hosted by MainActivity.
     */
    private void onPayeesLoaded(ArrayList list) {
        // A loaded list ends any loading overlay started by a delete.
        hideLoading();
        // A payee deleted from its details (the shared model's list) leaves the rows too.
        if (adapter != null) adapter.updateList(new ArrayList<Payee>(list));
        // Only a MainActivity host can push EmptyPayeesFragment onto its tab navigation. Under any
        // other host an empty list just leaves an empty adapter.
        if (list.isEmpty() && getActivity() instanceof MainActivity) {
            EmptyPayeesFragment emptyPayeesFragment = new EmptyPayeesFragment();
            MainActivity mainActivity = ((MainActivity) getActivity());
            mainActivity.getTabNavigation().pushFragment(emptyPayeesFragment, "empty_payees");
        }
    }

    @Override
    public void onFABClicked() {
        // Without an attached fragment manager the button does nothing.
        if (getFragmentManager() != null) {
            AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
            addPayeeFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
            addPayeeFragment.show(getFragmentManager(), "add_payee");
        }
    }

    @Override
    public SelectableListAdapter<Payee> createAdapter(BaseViewModel viewModel) {

        if (viewModel instanceof PayeeViewModel) {
            PayeeViewModel payeeViewModel = (PayeeViewModel) viewModel;

            ArrayList<Payee> list;
            // The rows get a copy of the LiveData value, so adapter removals don't change the view
            // model's list.
            if (payeeViewModel.getPayees().getValue() != null) {
                list = new ArrayList<Payee>(payeeViewModel.getPayees().getValue());

            } else {
                list = new ArrayList<>();
            }

            // Both a missing value and an empty list yield a null adapter. The empty screen is
            // then left to onPayeesLoaded.
            if (!list.isEmpty()) {
                return  new PayeeAdapter2(this, list);
            }
        }
        return null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelDelegatesKt.activityViewModelOf(this, PayeeViewModel.class);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.manage_payees);
    }

    @Override
    public Integer getTitleColorRes() {
        return R.string.search_payees;
    }

    @Override
    public BaseFragment createDetailFragment(int selectedIndex, BaseViewModel viewModel) {
        if (viewModel instanceof PayeeViewModel) {
          ArrayList<Payee> list = adapter.getList();

          // A details fragment is built only when none tagged payee_details is already in the
          // parent manager. This keeps a double tap from opening two.
          if (getParentFragmentManager().findFragmentByTag(PAYEE_DETAILS_TAG) == null && list != null) {
              // selectedIndex indexes the adapter's current list, not the view model's list.
              ViewPayeeDetailsFragment payeeDetailsFragment = ViewPayeeDetailsFragment.newInstance(list.get(selectedIndex));
              // A delete made from the details view only needs the loading overlay hidden here,
              // because the rows are refreshed through onPayeesLoaded.
              payeeDetailsFragment.setDeleteListener(this::onDetailsDismissed);
              return payeeDetailsFragment;
          }
        }
        return null;
    }

    private void onDetailsDismissed() {
        hideLoading();
    }

    @Override
    public void selectAll(BaseViewModel viewModel) {

        // A detached fragment, with no context, or a view model of another type shows no dialog.
        if ((viewModel instanceof PayeeViewModel) && getContext() != null) {
            PayeeViewModel wb = (PayeeViewModel) viewModel;
            // With no payee checked, nothing is offered for deletion.
            if (selectedPayee != null) {
                new AlertDialogBuilder(getContext())
                        .setTitle(R.string.delete_payee)
                        .setMessage(getString(R.string.delete_payee_warning_message, selectedPayee.getDisplayName()))
                        .setPositiveButton(R.string.delete,(dialog, which) ->  deletePayee(wb, dialog, which))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .show();
            }

        }

    }

    private void deletePayee(PayeeViewModel wb, DialogInterface dialog, int which) {
        showLoading();
        // The view model reports back through exactly one of the two callbacks.
        wb.delete(selectedPayee, this::onDeleteConfirmed, this::onDeleteFailed);
    }



    private void onDeleteConfirmed(Boolean isConfirmed) {
        // A null result is ignored entirely: the loading overlay stays and the selection is kept.
        if (isConfirmed != null ) {
            hideLoading();
            if (adapter != null) {
                // Removing the row from the adapter and leaving selection mode happen together, so
                // the list never shows a check on a deleted row.
                adapter.removeItem(selectedPayee);
                onSelectionModeChanged(false);
            } else  if (getActivity() instanceof MainActivity) {
                EmptyPayeesFragment emptyPayeesFragment = new EmptyPayeesFragment();
                MainActivity mainActivity = ((MainActivity) getActivity());
                mainActivity.getTabNavigation().pushFragment(emptyPayeesFragment, "empty_payees");
            }
            // Clearing the field keeps a later dialog from naming the deleted payee.
            selectedPayee = null;
            AnalyticsHelper.trackEvent(null, getString(R.string.delete_payee), null, null);
        }
    }

    private void onDeleteFailed(DisplayableError error) {
        hideLoading();
        showError(error);
        // The error is logged as a backend error with its code and display text.
        AnalyticsHelper.trackError(null, error.getCode().toString(), AnalyticsHelper.ErrorType.Backend, error.getDisplayError(getContext()));
    }

    @Override
    public void updateSelection(boolean isChecked, int selectedIndex, BaseViewModel viewModel) {

        if (viewModel instanceof PayeeViewModel) {
            ArrayList<Payee> list = adapter.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            Payee selectedPayee = list.get(selectedIndex);
            // Unchecking clears the field, while checking another row replaces it, so at most one
            // payee is held.
            this.selectedPayee = isChecked?selectedPayee : null;
        }
    }

    /**
     * The adapter must be a PayeeAdapter2, the only type createAdapter builds. Filtering runs
     * through the Android Filter, which publishes its results asynchronously.
     */
    @Override
    public void filterList(String searchText) {
        ((PayeeAdapter2) adapter).getFilter().filter(searchText);
    }

    @Override
    public ArrayList<Payee> createItems(BaseViewModel vm) {
        // Returns the view model's own list, not a copy, or null when the view model is another
        // type or has no value yet.
        ArrayList<Payee> list = null;
        if (vm instanceof PayeeViewModel) {
            list = ((PayeeViewModel) vm).getPayees().getValue();
        }
        return list;
    }

    @Override
    public int getTitleResId() {
        return R.string.my_payees;
    }


}
