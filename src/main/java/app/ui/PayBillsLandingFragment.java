/*
 * Shows the bill-payments menu (pay a bill, upcoming payments, manage payees) and opens the
 * matching screen once the data it needs has loaded. Creating the view starts three loads: payees,
 * accounts paired with account groups, and scheduled payments. Each load has its own in-progress
 * flag. A tap or an incoming deep-link action stores a route and calls navigate. A show method
 * whose data is still loading puts up a loading overlay and keeps the route. Each load callback
 * then hides the overlay and either shows an error or calls navigate again with the stored route.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillFragment;
import ca.teldelor.MobileBanking.fragments.payments.paybills.PayBillSelectFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.enums.PayRoutes;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.Transaction;

import java.util.ArrayList;

import kotlin.Pair;

public class PayBillsLandingFragment extends ToolbarFragment implements RecyclerClickListener {

    private ScheduledPaymentsViewModel scheduledViewModel;
    private PayeeViewModel payeeViewModel;
    private AccountsViewModel3 accountsViewModel;
    private AccountsGroupLoader accountsGroupLoader;
    private LoadingFragment loadingFragment;
    /**
     * Kept so the next accounts load can remove this fragment's observers from the previous paired
     * source before replacing it; otherwise both sources would deliver results.
     */
    private LiveData accountsLiveData;

    private ArrayList<Group> groups;
    /**
     * The pending destination. While it is non-null, the next load callback retries navigate with
     * it; a show method sets it back to null once its screen opens.
     */
    private PayRoutes route;

    private Dialog errorDialog;

    /**
     * Each flag is set when its load starts and cleared when its callback gets a real result; the
     * show methods read them to decide whether to wait.
     */
    private boolean scheduledLoading = false;
    private boolean payeesLoading = false;
    private boolean accountsLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a host activity the view models are not obtained and the page name is not set;
        // the view model fields stay null.
        if (getActivity() == null) {
            return;
        }
        scheduledViewModel = ViewModelDelegatesKt.activityViewModelOf(this, ScheduledPaymentsViewModel.class);
        payeeViewModel = ViewModelDelegatesKt.activityViewModelOf(this, PayeeViewModel.class);
        accountsGroupLoader = ViewModelDelegatesKt.activityViewModelOf(this, AccountsGroupLoader.class);
        accountsViewModel = ViewModelDelegatesKt.activityViewModelOf(this, AccountsViewModel3.class);

        setPageName(AnalyticsHelper.PageName.PAYMENTS_LANDING);
    }

    public void loadPayees() {
        // A call made while a payee load is still running is ignored, so a second observer is not
        // attached to another load.
        if ( payeesLoading ) {
            return;
        }
        payeesLoading = true;
        payeeViewModel.loadPayees()
                .observe(this, this::onPayeesLoaded);
    }

    /**
     * A null value is treated as still loading: the flag goes back to true and the overlay stays
     * up.
     */
    private void onPayeesLoaded(ApiResult payeesLoaded) {
        if (payeesLoaded != null) {
            hideLoading();
            payeesLoading = false;
            if ( payeesLoaded.getError() != null ) {
                showError(payeesLoaded.getError());
            } else {
                // Retries the pending route; navigate returns at once when route is null, so a
                // load that finishes with nothing pending opens nothing.
                navigate(route);
            }
        } else {
            payeesLoading = true;
        }
    }

    private void loadAccounts() {
        if ( accountsLoading ) {
            return;
        }
        accountsLoading = true;
        if (accountsLiveData != null) {
            accountsLiveData.removeObservers(this);
        }
        // The callback gets the accounts result and the account-group result together as a Pair.
        accountsLiveData = LiveDataZipKt.zip2(
                accountsViewModel.getAccounts(true),
                accountsGroupLoader.readLiveData()
        );
        accountsLiveData.observe(this, pair -> onAccountsLoaded((Pair) pair));
    }

    /**
     * Unlike the other two callbacks, this one has no branch for a null value: it always hides the
     * overlay and clears its flag. Either side of the pair may be null.
     */
    private void onAccountsLoaded(Pair<ApiResult, ApiResult> accountsLoaded) {
        hideLoading();
        accountsLoading = false;
        // Show the first error of either result, if there is one.
        DisplayableError firstErr = accountsLoaded.getFirst() != null && accountsLoaded.getFirst().getError() != null
                ? accountsLoaded.getFirst().getError() : accountsLoaded.getSecond() != null ? accountsLoaded.getSecond().getError() : null;
        // Example: accounts succeed and groups fail. The first result has no error, so the groups
        // error is shown and the stored route is not opened.
        if (firstErr != null) {
            showError(firstErr);
        } else {
            navigate(route);
        }
    }

    public void loadScheduledPayments() {
        if (scheduledLoading) {
            return;
        }
        scheduledLoading = true;
        scheduledViewModel.loadScheduledPayments().observe(this, this::onScheduledPaymentsLoaded);
    }

    private void onScheduledPaymentsLoaded(ApiResult scheduledLoaded) {
        if (scheduledLoaded != null) {
            hideLoading();
            scheduledLoading = false;
            if ( scheduledLoaded.getError() != null ) {
                showError(scheduledLoaded.getError());
            } else {
                navigate(route);
            }
        } else {
            scheduledLoading = true;
        }
    }

    /**
     * The three loads run independently, and any of their callbacks may be the one that completes
     * a waiting navigation.
     */
    private void loadData() {
        loadPayees();
        loadAccounts();
        loadScheduledPayments();
    }

    /** After a payment the landing data is fetched again. */
    public void resetForm() {
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        // The menu is built only when the inflated root is a RecyclerView.
        if (view instanceof RecyclerView) {

            groups = new ArrayList<>();

            // The order of these rows fixes the positions recyclerViewListClicked reads: 0 pay a
            // bill, 1 upcoming payments, 2 manage payees.
            groups.add(new Group(getString(R.string.bills_landing_pay_a_bill), getString(R.string.bills_landing_pay_a_bill_subtext), R.drawable.ic_make_a_payment_active, 1, PayRoutes.PAY_BILL));
            groups.add(new Group(getString(R.string.bills_landing_upcoming_payments), getString(R.string.bills_landing_upcoming_payments_subtext), R.drawable.ic_pending_active, 1, PayRoutes.FUTURE_PAY));
            groups.add(new Group(getString(R.string.bills_landing_manage_payees), getString(R.string.bills_landing_manage_payees_subtext), R.drawable.ic_person_add_active, 1, PayRoutes.MANAGE_PAYEES));

            RecyclerView recyclerView = (RecyclerView) view;
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new GroupAdapter(getActivity(), this, groups));
        }

        // Loads start whenever the view is created; the in-progress flags prevent overlapping
        // requests.
        loadData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle fragmentArgs = getArguments();
        if ( fragmentArgs == null ) {
            return;
        }
        // The action is removed after it is handled, so a later resume with the same arguments
        // does not navigate again.
        String action = fragmentArgs.getString("FRAGMENT_ACTION");
        if ( action != null ) {
            handleAction(action);
            fragmentArgs.remove("FRAGMENT_ACTION");
        }
    }

    /**
     * An action not listed here leaves route as it was, and navigate still runs with that route.
     */
    private void handleAction(String action) {
        switch (action) {
            case "mbc.mobile.billpayments.paybills":
                route = PayRoutes.PAY_BILL;
                break;
            case "mbc.mobile.billpayments.future.paybills":
                route = PayRoutes.FUTURE_PAY;
                break;
            case "mbc.mobile.billpayments.paybills.payee":
                Bundle args = getArguments();
                // Example: the add-payee success screen sends this action with arguments, which
                // leads to PAY_PAYEE and the payment form for that payee.
                if ( args != null && args.containsKey("FRAGMENT_ACTION_ARGS") ) {
                    // Skip the select dialog, go directly to pay this payee.
                    route = PayRoutes.PAY_PAYEE;
                } else {
                    // No arguments were provided, so ask the user which payee to pay.
                    route = PayRoutes.PAY_BILL;
                }
                break;
            case "mbc.mobile.billpayments.manage.payees":
                route = PayRoutes.MANAGE_PAYEES;
                break;
        }
        navigate(route);
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        if(getFragmentManager() != null && groups.get(position) != null && groups.get(position).getRoute() != null){
            // The route is stored before navigate, so a show method that has to wait for data
            // keeps it for the load callbacks.
            route = (PayRoutes) groups.get(position).getRoute();
            navigate(route);
        }
    }

    private void navigate(PayRoutes route) {
        FragmentManager fm = getFragmentManager();
        // A missing fragment manager means the fragment is not attached, and a null route means
        // nothing is pending; either way nothing opens.
        if ( fm == null || route == null ) {
            return;
        }
        switch (route) {
            case PAY_BILL:
                showPayBill(fm);
                break;
            case FUTURE_PAY:
                showFuturePayments();
                break;
            case MANAGE_PAYEES:
                showManagePayees(fm);
                break;
            case PAY_PAYEE:
                showPayPayee();
                break;
            default:
        }
    }

    public void setRoute(PayRoutes route) {
        this.route = route;
    }

    /**
     * Example: the user taps "Pay a bill" while accounts are still loading. The overlay appears
     * and PAY_BILL stays stored. onAccountsLoaded then hides the overlay, clears the flag and
     * calls navigate(PAY_BILL), which opens the dialog here if payees have also finished.
     */
    public void showPayBill(FragmentManager fm) {
        if ( payeesLoading || accountsLoading ) {
            showLoading();
            return;
        }
        PayBillSelectFragment fragment = new PayBillSelectFragment();
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        fragment.show(fm, PayBillSelectFragment.TAG);

        // Clearing the route stops a later load callback from opening this dialog again.
        route = null;
    }

    private void showPayPayee() {
        if ( payeesLoading || accountsLoading ) {
            showLoading();
            return;
        }
        PayBillFragment fragment = new PayBillFragment();
        // On the deep-link path, PAY_PAYEE is chosen only when "FRAGMENT_ACTION_ARGS" is present,
        // so that bundle exists here. requireArguments throws if the fragment has no arguments at
        // all.
        fragment.setArguments(requireArguments().getBundle("FRAGMENT_ACTION_ARGS"));
        fragment.show(getParentFragmentManager(), PayBillFragment.TAG);

        route = null;
    }

    public void showFuturePayments() {
        // Only the scheduled-payments load matters for this screen; payees and accounts may still
        // be loading.
        if (scheduledLoading) {
            showLoading();
            return;
        }
        route = null;
        // Reads the cached result without starting a new load; if nothing is cached, the list
        // passed on is null.
        ApiResult<ArrayList<Transaction>> wrappedPayments = scheduledViewModel.getScheduledPayments().getValue();
        FuturePaymentsFragment futurePaymentsFragment = FuturePaymentsFragment.newInstance(wrappedPayments != null ? wrappedPayments.getData() : null);
        // The retry callback opens the pay-bills deep link, which handleAction maps to PAY_BILL.
        futurePaymentsFragment.setRetryCallback(this::openPayBills);
        mFragmentNavigation.navigateTo(futurePaymentsFragment, "kParentFragment", R.anim.enter_from_right);
    }

    private void openPayBills() {
        DeepLinks.from(this, (CharSequence) null).open("mbc.mobile.billpayments.paybills");
    }

    public void showManagePayees(FragmentManager fm) {
        if (payeesLoading) {
            showLoading();
            return;
        }
        // With no payees, an empty-state screen opens instead of the list dialog, and the route is
        // cleared.
        if (payeeViewModel.hasNoPayees())
        {
            mFragmentNavigation.navigateTo(new EmptyPayeesFragment(), "empty_view", R.anim.enter_from_right);
            route = null;
            return;
        }

        PayeeListFragment fragment = new PayeeListFragment();
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        fragment.setTargetFragment(this, 0);
        fragment.show(fm,"manage_payees");

        route = null;
    }

    public void showLoading() {
        // Only one overlay is added at a time; calls made while it is shown do nothing.
        if (loadingFragment == null && getFragmentManager() != null) {
            loadingFragment = new LoadingFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.container, loadingFragment,"loading_tag");
            transaction.commit();
        }
    }

    private void hideLoading() {
        // Clearing the reference right after commit lets the next showLoading add a fresh overlay
        // even though commit runs asynchronously.
        if (loadingFragment != null && getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(loadingFragment);
            transaction.commit();
            loadingFragment = null;
        }
    }

    public void showError(DisplayableError error) {
        // A new dialog is built only when none is showing, so errors that arrive while one is
        // visible are dropped instead of stacking.
        if (errorDialog == null || !errorDialog.isShowing()) {
            Dialog dialog = new AlertDialogBuilder(getContext())
                    .setMessage(error.getDisplayError(getContext()))
                    .setPositiveButton(R.string.ok, (diag, i) -> diag.dismiss())
                    .create();
            errorDialog = dialog;
            errorDialog.show();
        }
        // The overlay is hidden whether or not a new dialog was shown.
        hideLoading();
    }
}
