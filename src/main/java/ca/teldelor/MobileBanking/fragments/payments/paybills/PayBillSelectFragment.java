/*
 * Entry screen for paying a bill. It fills a child container with one of three views: an empty
 * page when there are no accounts, an empty page with a create-payee button when the payee list is
 * empty, or a payee list otherwise. Payees are observed from the PayeeViewModel, so each non-null
 * emission swaps the child view again. Tapping a payee opens PayBillFragment for that payee. Both
 * the empty page and the list route add-payee to an AddPayeeFragment dialog.
 */
package ca.teldelor.MobileBanking.fragments.payments.paybills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.EmptyPageFragment;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.AddPayeeFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.api.Payee;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;

import java.util.ArrayList;

import app.ui.BaseFragment;
import app.ui.AccountsViewModel3;
import app.ui.PayeeViewModel;
import app.ui.ViewModelDelegatesKt;

/**
 * Acts as a row click listener for PayeeSelectFragment, so a tapped payee's position arrives in
 * onClick.
 */
public class PayBillSelectFragment extends BaseFragment implements FormRow.OnClickListener {

    public static final String TAG = PayBillSelectFragment.class.getName();

    /**
     * Holds the latest non-empty emission, so onClick's indexes match the list being displayed.
     */
    private ArrayList<Payee> payeeList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pay_bill_select, container, false);
        ButterKnife.bind(this, view);
        setAnimation();
        return view;
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setTitle(getString(R.string.pay_a_bill), R.drawable.ic_back, null);
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // The account check comes first. When there are no accounts, the method returns before
            // observing payees, so the no-accounts page stays in place.
            boolean empty = ViewModelDelegatesKt.activityViewModelOf(this, AccountsViewModel3.class).isAccountsEmpty();
            if (empty) {
                showNoAccounts();
                return;
            }
            // Observed with this fragment as the lifecycle owner. A null emission is ignored and
            // leaves the current view unchanged.
            ViewModelDelegatesKt.activityViewModelOf(this, PayeeViewModel.class).getPayees().observe(this, payeeList -> {
                if (payeeList != null) {
                    if (payeeList.isEmpty()) {
                        showNoPayees();
                    } else {
                        this.payeeList = payeeList;
                        showPayees();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.SELECT_PAYEE);
    }

    private void showNoAccounts() {
        // Every show method replaces the same container, so only one of the three views is ever
        // present.
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,
                EmptyPageFragment.newInstance(R.drawable.ic_empty_box, getString(R.string.no_accounts_message), null, null, AnalyticsHelper.PageName.PAY_BILL_NO_ACCOUNTS),
                "empty_view");
        transaction.commit();
    }

    private void showPayees() {
        // The list fragment gets both the add-payee callback and this fragment as the row click
        // listener.
        PayeeSelectFragment selectFragment = PayeeSelectFragment.newInstance(payeeList);
        selectFragment.setAddPayeeListener(this::onAddPayeeClicked);
        selectFragment.setClickListener(this);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, selectFragment, "recycler_view");
        transaction.commit();
    }

    private void showNoPayees() {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        EmptyPageFragment emptyPageFragment = EmptyPageFragment.newInstance(R.drawable.ic_empty_box, getString(R.string.no_payees_message), getString(R.string.create_payee), null, null);
        // The empty page's button follows the same add-payee path as the list.
        emptyPageFragment.setClickListener(v -> onAddPayeeClicked());
        transaction.replace(R.id.fragment_container, emptyPageFragment, "empty_view");
        transaction.commit();
    }

    @Override
    public void onClick(final FormRow row, final int which) {
        if (getFragmentManager() != null) {
            // "which" is the tapped row's index and is used directly on payeeList.
            PayBillFragment payBillFragment = PayBillFragment.newInstance(payeeList.get(which));
            payBillFragment.show(getFragmentManager(), PayBillFragment.TAG);
        }
    }

    private void onAddPayeeClicked() {
        if (getFragmentManager() != null) {
            showAddPayeeDialog();
        }
    }

    private void showAddPayeeDialog() {
        final AddPayeeFragment addPayeeFragment = new AddPayeeFragment();
        // This dialog uses STYLE_NO_FRAME, while PayBillFragment opens AddPayeeFragment with
        // STYLE_NORMAL.
        addPayeeFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        addPayeeFragment.show(getFragmentManager(), "add_payee");
    }
}
