/*
 * Shows the transfers landing list and opens whichever transfer flow the user picks. onCreate
 * builds a TransferPresenter from several view models and attaches this fragment as its view.
 * onCreateView asks the presenter for the list groups and starts its loaders. A row tap passes the
 * group's route to the presenter, which calls back into one of the TransfersLandingView methods.
 * Each method then pushes a fragment on the navigation stack, shows a dialog, or starts
 * ContentActivity with an extra naming the flow. A route passed in the arguments is opened once on
 * resume.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.fragments.misc.EmptyFragment;
import ca.teldelor.MobileBanking.fragments.misc.EmptyPageFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferAltFragment;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferFragment;
import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.LinkAccountsFragment;
import ca.teldelor.MobileBanking.fragments.transfers.manage_recipients.AddRecipientFragment;
import ca.teldelor.MobileBanking.fragments.transfers.transfer_funds.TransferFundsFragment;
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.RequestWireTransferFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionCategories;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionNames;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionType;
import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;
import ca.teldelor.MobileBanking.viewmodels.LiveData.RecipientsViewModel;

import java.util.ArrayList;

public class TransfersLandingFragment extends ToolbarFragment implements TransfersLandingView, RecyclerClickListener {

    protected static final String ACCOUNTS = "accounts";
    /**
     * Tag for both the wire-transfer dialog and the wire-transfer empty page.
     */
    public static final String WIRE_TRANSFER_TAG = RequestWireTransferFragment.class.getSimpleName();
    public static final String TAG = "TransfersFragment";

    private TransferPresenter presenter;
    /**
     * The same list is given to the adapter and indexed by recyclerViewListClicked, so an adapter
     * position maps straight to a group.
     */
    private ArrayList<Group> groups;
    private AccountsGroupLoader accountsGroupLoader;
    /**
     * Created in onCreateView; setProgressVisible uses it, so progress can only be toggled once
     * the view exists.
     */
    private LoadingFragment loadingFragment;

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        // The presenter is only built while the fragment has an activity; onCreateView, onResume
        // and the click handlers all call it without a null check.
        if (context != null) {
            // TransactionListLoader is fetched from the activity's ViewModelProvider with the
            // session factory, so it is shared with other fragments of the same activity rather
            // than scoped to this one.
            ViewModelProvider.Factory factory = BankingApplication.config.sessionFactory();
            // Kept in a field because onCreateView reads its keys to build the groups.
            accountsGroupLoader = ViewModelDelegatesKt.viewModelOf(this, AccountsGroupLoader.class);
            presenter = new TransferPresenter(
                    BankingApplication.config.featureFlags(),
                    accountsGroupLoader,
                    new ViewModelProvider(getActivity(), factory).get(TransactionListLoader.class),
                    ViewModelDelegatesKt.viewModelOf(this, AccountListLoader.class),
                    ViewModelDelegatesKt.activityViewModelOf(this, AccountListLiveData.class),
                    ViewModelDelegatesKt.viewModelOf(this, InfoHolder.class),
                    ViewModelDelegatesKt.activityViewModelOf(this, RecipientsViewModel.class),
                    ViewModelDelegatesKt.viewModelOf(this, CustomerDetailsRepository.class));
            // Registers this fragment as the target of the presenter's show and open calls, and
            // gives the presenter a factory that builds groups from the app resources.
            presenter.attachView(this);
            presenter.setResourceManager(new TransferGroupFactory(getResources()));
        }
        setPageName(PageName.FUND_TRANSFER_LANDING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout root is the RecyclerView itself, which is why it is cast directly
        // below.
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        loadingFragment = new LoadingFragment();
        groups = presenter.createGroups(accountsGroupLoader.getKeys());
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new GroupAdapter(getActivity(), this, groups));

        // Loaders start only after the adapter is attached, so list changes driven by their
        // results have a view to show in.
        presenter.initLoaders();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        String route = args.getString("FRAGMENT_ACTION");
        // The route is removed once it has been opened, so returning to this fragment later does
        // not open the same flow again.
        if (route != null) {
            openRoute(route);
            args.remove("FRAGMENT_ACTION");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showRegisterETransfer() {
        mFragmentNavigation.pushFragment(new RegisterETransferFragment(), TAG, R.anim.enter_from_right);
    }

    @Override
    public void showETransferUnregistered() {
        Fragment fragment = ETransferAltFragment.newInstance(ETransferAltFragment.State.UNREGISTERED);
        mFragmentNavigation.pushFragment(fragment, TAG, R.anim.enter_from_right);
    }

    @Override
    public void showFundTransferFromAccount() {
        // true opens the fund transfer screen for the "from" account, and
        // showFundTransferToAccount passes false for the "to" account.
        Fragment fundTransferFragment = FundTransferFragment.newInstance(true);
        mFragmentNavigation.openFragment(fundTransferFragment, TAG);
    }

    @Override
    public void showFundTransferToAccount() {
        Fragment fundTransferFragment = FundTransferFragment.newInstance(false);
        mFragmentNavigation.openFragment(fundTransferFragment, TAG);
    }

    @Override
    public void showETransfer() {
        // The start of the send-money flow is tracked before either branch runs. The feature flag
        // chooses between starting ContentActivity with the eTransfer graph and showing the
        // ETransferFragment dialog.
        AnalyticsHelper.trackTransaction(TransactionType.Start, null, TransactionCategories.Transfer,
                TransactionNames.SendMoney.getValue(), PageName.SEND_MONEY.toString());
        if (BankingApplication.config.featureFlags().isNewETransferEnabled()) {
            Intent eTransferIntent = new Intent(requireContext(), ContentActivity.class);
            eTransferIntent.putExtra("c.m.m.i.extra", "eTransfer.graph");
            if (getArguments() != null) {
                Bundle actionArgs = getArguments().getBundle("FRAGMENT_ACTION_ARGS");
                if (actionArgs != null) {
                    // Only the CONTACT_ID_KEY value is taken from the action arguments; it is null
                    // when that key is absent.
                    eTransferIntent.putExtra("c.m.m.i.bundle", actionArgs.getString("CONTACT_ID_KEY", null));
                }
            }
            startActivity(eTransferIntent);
        } else {
            DialogFragment eTransferDialogFragment;
            // The legacy dialog gets the whole action-argument bundle as its arguments when
            // present, and otherwise is built with newInstance(null).
            if (getArguments() != null && getArguments().containsKey("FRAGMENT_ACTION_ARGS")) {
                Bundle actionArgs = getArguments().getBundle("FRAGMENT_ACTION_ARGS");
                eTransferDialogFragment = new ETransferFragment();
                eTransferDialogFragment.setArguments(actionArgs);
            } else {
                eTransferDialogFragment = ETransferFragment.newInstance(null);
            }

            FragmentManager manager = getFragmentManager();
            // When the fragment is not attached there is no manager, and the dialog is not shown
            // at all.
            if (manager != null) {
                eTransferDialogFragment.show(manager, TransfersLandingFragment.TAG);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Popup Actions
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showNoAccounts() {
        mFragmentNavigation.pushFragment(ETransferAltFragment.newInstance(ETransferAltFragment.State.NO_ACCOUNTS),
                TAG, R.anim.enter_from_right);
    }

    @Override
    public void showNoRecipients() {
        mFragmentNavigation.pushFragment(ETransferAltFragment.newInstance(ETransferAltFragment.State.NO_RECIPIENTS),
                TAG, R.anim.enter_from_right);
    }

    @Override
    public void showFundTransfer(ArrayList<Account> accounts) {
        AnalyticsHelper.trackTransaction(TransactionType.Start, null, TransactionCategories.Transfer,
                TransactionNames.FundTransfer.getValue(), PageName.FUND_TRANSFER_LANDING.toString());
        // The accounts list is used only in the dialog branch; the slice flow in ContentActivity
        // receives nothing but the flow name.
        if (BankingApplication.config.featureFlags().isTransferFundSliceEnabled()) {
            Intent fundTransferIntent = new Intent(requireContext(), ContentActivity.class);
            fundTransferIntent.putExtra("c.m.m.i.extra", "transfer.fund");
            startActivity(fundTransferIntent);
        } else  {
            DialogFragment fundTransferDialog = TransferFundsFragment.newInstance(accounts);
            if (getFragmentManager() != null) {
                fundTransferDialog.show(getFragmentManager(), TAG);
            }
        }
    }

    @Override
    public void showManageRecipients() {
        DialogFragment myFragment = new ManageRecipientsFragment();
        myFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);

        if (getFragmentManager() != null) {
            myFragment.show(getFragmentManager(), TAG);
        }
    }

    @Override
    public void showAddRecipient() {
        FragmentManager manager = getFragmentManager();

        if (manager != null) {
            // Shown without a tag, unlike the other dialogs here, which use TAG.
            new AddRecipientFragment().show(manager, null);
        }
    }

    @Override
    public void showFutureTransfers(ArrayList<Transaction> transactions) {
        FutureTransfersFragment future = FutureTransfersFragment.newInstance(transactions);
        // The callback lets the future-transfers screen hand control back: it pops that screen and
        // routes to the fund transfer flow.
        future.setRetryCallback(this::onFutureTransfersClosed);
        mFragmentNavigation.pushFragment(future, TAG, R.anim.enter_from_right);
    }

    private void onFutureTransfersClosed() {
        mFragmentNavigation.popFragment(R.anim.exit_to_right);
        presenter.navigateTo("mbc.mobile.transfers.fund");
    }

    @Override
    public void showLinkExternalAccounts() {
        DialogFragment linkAccountsFragment = new LinkAccountsFragment();
        // Makes this fragment the link dialog's target, with request code 0, so the dialog can
        // reach back to it. The start is tracked below even when no manager is available and
        // nothing is shown.
        linkAccountsFragment.setTargetFragment(this,0);
        linkAccountsFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            linkAccountsFragment.show(manager, LinkAccountsFragment.TAG);
        }

        AnalyticsHelper.trackTransaction(TransactionType.Start, null, TransactionCategories.Transfer,
                TransactionNames.LinkExternalAccount.getValue(), PageName.LINK_EXTERNAL_ACCOUNT.toString());
    }

    @Override
    public void showScheduledTransfers() {
        // Built with the no-argument constructor, unlike showFutureTransfers, which passes a
        // transaction list through newInstance.
        Fragment scheduledTransfers = new FutureTransfersFragment();
        mFragmentNavigation.pushFragment(scheduledTransfers, TAG, R.anim.enter_from_right);
    }

    @Override
    public void showTransferSummary() {
        // A DialogFragment, but it is pushed on the navigation stack instead of being shown as a
        // dialog.
        DialogFragment transferSummary = new TransferSummaryFragment();
        mFragmentNavigation.pushFragment(transferSummary, TAG, R.anim.enter_from_right);
    }

    @Override
    public void showLinkAccountsEmpty() {
        EmptyFragment mGiveHelpDialog =
                EmptyFragment.newInstance(
                        R.drawable.ic_empty_mail,
                        getString(R.string.link_external_accounts),
                        getString(R.string.hmm_empty),
                        getString(R.string.no_accounts_link),
                        PageName.LINK_EXTERNAL_ACCOUNT_NO_ACCOUNTS);

        mFragmentNavigation.openFragment(mGiveHelpDialog, EmptyFragment.TAG);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Wire Transfer Actions
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void showWireTransfer(ArrayList<Account> accounts, CustomerDetailsResponse details) {
        // details must be non-null because its customer details are read here. The fragment is
        // built and the start tracked before the manager check, so tracking happens even if the
        // dialog is not shown.
        RequestWireTransferFragment wireTransferFragment = RequestWireTransferFragment.newInstance(
                details.getCustomerDetails(),
                accounts);

        AnalyticsHelper.trackTransaction(TransactionType.Start, null, TransactionCategories.Transfer,
                TransactionNames.WireTransfer.getValue(), PageName.WIRE_TRANSFER.toString());

        if (getFragmentManager() != null) {
            wireTransferFragment.show(getFragmentManager(), WIRE_TRANSFER_TAG);
        }
    }

    @Override
    public void showWireTransferNoAccounts() {
        EmptyPageFragment emptyPageFragment = EmptyPageFragment.newInstance(
                R.drawable.ic_empty_cloud,
                getString(R.string.empty_wire_transfer),
                getString(R.string.back_to_transfers),
                getString(R.string.wire_transfer),
                PageName.WIRE_TRANSFER_NO_ACCOUNTS);

        // The empty page's button leads back to the transfers landing through onHelpClicked.
        emptyPageFragment.setClickListener(this::onHelpClicked);

        mFragmentNavigation.pushFragment(emptyPageFragment, WIRE_TRANSFER_TAG, R.anim.enter_from_right);
    }

    private void onHelpClicked(View view) {
        DeepLinks.from(this, view)
                .open("mbc.mobile.transfers.landing");
    }


    @Override
    public void showETransferRegistration() {
        // Registration starts from a new ETransferProfile with no data filled in.
        DialogFragment profileRegistrationDialogFragment = ProfileRegistrationDialogFragment.newInstance(new ETransferProfile());
        if (getFragmentManager() != null) {
            profileRegistrationDialogFragment.show(getFragmentManager(), TAG);
        }
    }

    @Override
    public void openMortgagePaydown() {
        // Like the feature-flagged flows above, this hands off to ContentActivity, with an extra
        // naming the flow to open.
        Intent paydownIntent = new Intent(requireContext(), ContentActivity.class);
        paydownIntent.putExtra("c.m.m.i.extra", "mortgagePaydown");
        startActivity(paydownIntent);
    }

    @Override
    public void openLinkExternalAccount() {
        Intent linkIntent = new Intent(requireContext(), ContentActivity.class);
        linkIntent.putExtra("c.m.m.i.extra", "linkExternalAccount");
        startActivity(linkIntent);
    }

    @Override
    public void showError(DisplayableError error) {
        // The error's message is resolved for the current context, and OK only dismisses the
        // dialog.
        new AlertDialogBuilder(getContext()).setMessage(error.getDisplayError(getContext())).setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

    @Override
    public void setProgressVisible(boolean loading) {
        if(loading) {
            // Shows the loading fragment in R.id.container; hiding it removes it through the same
            // fragment manager.
            loadingFragment.showIn(getFragmentManager(), R.id.container);
        } else {
            loadingFragment.dismissFrom(getFragmentManager());
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Observers registered through this owner stop when the view is destroyed rather than the
        // fragment. getViewLifecycleOwner throws if called before onCreateView or after
        // onDestroyView.
        return getViewLifecycleOwner();
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // The position indexes groups, the same list the adapter was built with.
        presenter.onRouteSelected(groups.get(position).getRoute());
    }

    private void openRoute(String route) {
        // Used for a route from the arguments, so it takes the same presenter path as a tapped
        // route.
        presenter.navigateTo(route);
    }
}
