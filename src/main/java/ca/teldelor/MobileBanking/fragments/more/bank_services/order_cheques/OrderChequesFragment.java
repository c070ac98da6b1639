/*
 * Shows the cheque types a user can order as a tappable list and opens the chosen order screen as
 * a dialog. On view creation it builds an OrderChequesPresenter around the activity-scoped
 * cheque-order accounts model and this fragment's own group loader, attaches itself as the view
 * and starts loading. The presenter calls back into showGroups, setLoading and showError, and
 * routes list taps back to showStandardCheques, showCustomizedCheques or showOfficialCheques.
 * Before opening the standard or official screen the fragment checks for eligible accounts and
 * otherwise shows an empty-state message page. A FRAGMENT_ACTION argument can open the official
 * cheque screen directly on resume.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.MainActivity;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.customized.CustomizedChequeFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.OfficialChequeFragment;
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.StandardChequesFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.AccountsGroupLoader;
import app.ui.GroupAdapter;
import app.ui.ViewModelDelegatesKt;
import app.ui.SessionProvider;
import app.ui.RecyclerClickListener;
import app.ui.ChequeOrderAccountsViewModel;
import app.ui.DisplayableError;
import app.ui.BaseFragment;
import app.ui.LoadingFragment;
import app.ui.ChequeTypeResources;
import app.ui.BankServicesView;
import app.ui.MessageDialogFragment;
import app.ui.AlertDialogBuilder;

public class OrderChequesFragment extends BaseFragment implements OrderChequesView, RecyclerClickListener {

    public static final String TAG = "OrderChequesFragment";

    /**
     * Created in onCreateView only when an activity is attached; recyclerViewListClicked forwards
     * taps to it.
     */
    private OrderChequesPresenter presenter;

    /**
     * Recreated on each onCreateView; setLoading shows and hides it in the loading_container view
     * through the child fragment manager.
     */
    private LoadingFragment loadingFragment;

    /**
     * Obtained in onCreate, so it exists before onCreateView hands it to the presenter;
     * showOfficialCheques also reads its account list for eligibility.
     */
    private AccountsGroupLoader accountsGroupLoader;

    @BindView(R.id.recycler_view) public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountsGroupLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loading_recycler_dialog, container, false);
        // Bound before the presenter starts loading, so recyclerView is set by the time showGroups
        // is called back.
        ButterKnife.bind(this, view);

        setPageName(AnalyticsHelper.PageName.ORDER_CHEQUES);

        loadingFragment = new LoadingFragment();
        // Without an activity no presenter is created and nothing loads; the inflated view is
        // still returned.
        if(getActivity() != null) {
            // The accounts model comes from the activity's session scope, so it is shared with
            // other screens and may already be loaded, which changes how loadAccounts calls it.
            ChequeOrderAccountsViewModel accountsViewModel = SessionProvider.of(getActivity()).get(ChequeOrderAccountsViewModel.class);
            presenter = new OrderChequesPresenter(accountsGroupLoader, accountsViewModel);
            // The view and resource manager are set before loadAccounts, since loading reports to
            // the view and building the groups reads the resources.
            presenter.attachView(this);
            presenter.setResourceManager(new ChequeTypeResources(getResources()));
            presenter.loadAccounts();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle args = getArguments();
        if(args == null){
            return;
        }
        // Example: arguments carrying FRAGMENT_ACTION = mbc.mobile.settings.orderofficialcheque
        // open the official cheque screen once this fragment resumes.
        String fragmentAction = args.getString("FRAGMENT_ACTION");

        if(fragmentAction != null) {
            handleFragmentAction(fragmentAction);
            // Removing the key makes the action run once; a later resume with the same arguments
            // finds no action and does nothing.
            args.remove("FRAGMENT_ACTION");
        }
    }

    private void handleFragmentAction(String actionName){
        // Only the official cheque action is recognised; any other name is ignored.
        switch (actionName) {
            case "mbc.mobile.settings.orderofficialcheque":
                showOfficialCheques();
                break;
        }
    }

    @Override
    public void setUpToolbar() {
        getMainToolbar().setUp(
                getString(R.string.order_cheques),
                R.drawable.ic_back,
                null
        );
    }

    @Override
    public void showStandardCheques() {
        if(getFragmentManager() != null && (getActivity() != null)) {
            ChequeOrderAccountsViewModel accountsViewModel = SessionProvider.of(getActivity()).get(ChequeOrderAccountsViewModel.class);
            // When the shared model reports no cheque-order accounts, an empty-state page is shown
            // instead of the order screen.
            boolean isEmpty = accountsViewModel.isEmpty();
            if (!isEmpty) {
                // A start event is tracked only when the order screen actually opens, not when the
                // empty page is shown.
                AnalyticsHelper.trackTransaction(
                        AnalyticsHelper.TransactionType.Start,
                        null,
                        AnalyticsHelper.TransactionCategories.OrderCheques,
                        AnalyticsHelper.TransactionNames.OrderCheque.getValue(),
                        AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE.toString(),
                        null);
                final StandardChequesFragment standardChequesFragment = new StandardChequesFragment();
                standardChequesFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
                standardChequesFragment.show(getFragmentManager(), OfficialChequeFragment.Companion.getTag());
            } else {
                showEmptyDialog(getString(R.string.more_cheques_standard_empty_message), getString(R.string.standard_cheques));
            }
        }
    }

    private void showEmptyDialog(String message, String title){
        final MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(R.drawable.ic_empty_cloud, message, title);
        // The message page keeps this fragment's dialog, which is then hidden rather than
        // dismissed; the cast requires the host activity to be a MainActivity.
        messageDialogFragment.setDialog(getDialog());
        ((MainActivity)getActivity()).getTabNavigation().navigate(messageDialogFragment, "empty_page");
        getDialog().hide();
    }

    @Override
    public void showCustomizedCheques(){
        // Unlike the other two routes, no eligibility check or analytics happen here; the
        // customized screen opens whenever a fragment manager is available.
        if(getFragmentManager() != null) {
            final CustomizedChequeFragment customizedChequeFragment = new CustomizedChequeFragment();

            customizedChequeFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
            customizedChequeFragment.show(getFragmentManager(), CustomizedChequeFragment.TAG);
        }
    }

    @Override
    public void showOfficialCheques() {
        if(getFragmentManager() != null && getActivity() != null) {
            // Eligibility here is read from the group loader's account list, not from the
            // cheque-order accounts model used for standard cheques.
            if(!EligibilityHelper.getOfficialChequeAccounts(accountsGroupLoader.getAccountList()).isEmpty()){
                AnalyticsHelper.trackTransaction(
                        AnalyticsHelper.TransactionType.Start,
                        null,
                        AnalyticsHelper.TransactionCategories.OrderCheques,
                        AnalyticsHelper.TransactionNames.OrderOfficialCheque.getValue(),
                        AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE.toString(),
                        null);
                final OfficialChequeFragment officialChequeFragment = new OfficialChequeFragment();
                officialChequeFragment.setStyle(2, R.style.DialogFragmentSelectTheme);
                officialChequeFragment.show(getFragmentManager(), OfficialChequeFragment.Companion.getTag());
            } else {
                showEmptyDialog(getString(R.string.more_cheques_official_empty_message), getString(R.string.official_cheque));
            }
        }
    }

    @Override
    public void toolbarAction() {
        // The toolbar is set up with a back icon, and its action closes this dialog.
        dismiss();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The adapter position is passed through unchanged; the presenter ignores positions beyond
        // its current group list.
        presenter.onGroupClicked(position);
    }

    @Override
    public void showGroups(ArrayList<Group> groups) {
        // A new layout manager and adapter are set on each call, so every group load replaces the
        // whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new GroupAdapter(getContext(), this, groups));
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loadingFragment.show(getChildFragmentManager(), R.id.loading_container);
        } else {
            loadingFragment.hide(getChildFragmentManager());
        }
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    /**
     * An empty result only stops the loading indicator; no empty message is shown here.
     */
    @Override
    public void showEmpty() {
        setLoading(false);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The view lifecycle owner ties the presenter's load observers to this fragment's view
        // rather than to the fragment itself.
        return getViewLifecycleOwner();
    }

    @Override
    public void showError(DisplayableError error) {
        // The error is tracked as a backend error with its code, then shown in an alert whose OK
        // button only dismisses it.
        AnalyticsHelper.trackError(null, error.getCode().toString(), AnalyticsHelper.ErrorType.Backend,
                error.getDisplayError(getContext()));
        new AlertDialogBuilder(getContext())
                .setMessage(error.getDisplayError(getContext()))
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .create()
                .show();
    }

}
