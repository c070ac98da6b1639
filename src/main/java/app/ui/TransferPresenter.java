/*
 * Turns route selections on the transfers landing screen into view calls, making sure the data
 * each destination needs has been loaded first. The constructor registers, for each route, a
 * RouteRuleGroup of DataLoader2 objects over shared ReloadableViewModel instances, and some loader
 * objects sit in several groups. initLoaders starts each view model's load once. onRouteSelected
 * either shows progress and keeps pendingRoute while the route's group is loading, or calls
 * loadRoute, which either calls the view directly or runs a show method that reads the group's
 * data and errors to choose the screen. Deep-link strings enter through the same onRouteSelected
 * path.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.helpers.enums.TransferRoutes;
import ca.teldelor.MobileBanking.models.ETransferProfile;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TransferPresenter extends RoutedFormPresenter<TransfersLandingView, TransferGroupFactory, TransferRoutes> {

    private final FeatureFlags featureFlags;

    /**
     * Refers to the same map object as the inherited routeRules, so the entries put here in the
     * constructor are the base class's route rules too.
     */
    private final Map<Enum, RouteRuleGroup> routes = routeRules;

    /**
     * The view model fields also serve as keys: each show method passes one of them to getLoader
     * to find the matching loader inside a group.
     */
    private ReloadableViewModel<AccountsGroup> accountsGroup;

    private ReloadableViewModel<ArrayList<Transaction>> transactions;

    private ReloadableViewModel<ArrayList<Account>> accounts;

    private ReloadableViewModel<ArrayList<Account>> eTransferAccounts;

    private ReloadableViewModel<ETransferProfile> eTransferProfile;

    private ReloadableViewModel<ArrayList<Recipient>> recipients;

    private ReloadableViewModel<CustomerDetailsResponse> customerDetails;

    public TransferPresenter(FeatureFlags featureFlags,
                             ReloadableViewModel<AccountsGroup> accountsGroup,
                             ReloadableViewModel<ArrayList<Transaction>> transactions,
                             ReloadableViewModel<ArrayList<Account>> accounts,
                             ReloadableViewModel<ArrayList<Account>> eTransferAccounts,
                             ReloadableViewModel<ETransferProfile> eTransferProfile,
                             ReloadableViewModel<ArrayList<Recipient>> recipients,
                             ReloadableViewModel<CustomerDetailsResponse> customerDetails) {
        super();
        this.featureFlags = featureFlags;
        // Each view model must be non-null, or construction fails with NullPointerException before
        // any route is registered.
        this.accountsGroup = Objects.requireNonNull(accountsGroup);
        this.transactions = Objects.requireNonNull(transactions);
        this.accounts = Objects.requireNonNull(accounts);
        this.eTransferAccounts = Objects.requireNonNull(eTransferAccounts);
        this.eTransferProfile = Objects.requireNonNull(eTransferProfile);
        this.recipients = Objects.requireNonNull(recipients);
        this.customerDetails = Objects.requireNonNull(customerDetails);

        // These three loaders are shared between groups, so every group holding one sees the same
        // state. For example, accountsGroupDataLoader backs ETRANSFER, PENDING_ETRANSFER,
        // REQUEST_WIRE_TRANSFER, LINK_ACCOUNTS and, with the slice flag off, MOVE_MONEY. The other
        // loaders are created inline for a single route.
        DataLoader2 recipientsDataLoader = new DataLoader2(recipients, this);
        DataLoader2 accountsGroupDataLoader = new DataLoader2(accountsGroup, this);
        DataLoader2 accountsDataLoader = new DataLoader2(accounts, this);

        routes.put(TransferRoutes.MANAGE_CONTACTS, new RouteRuleGroup()
        .addLoader(recipientsDataLoader));

        routes.put(TransferRoutes.ETRANSFER, new RouteRuleGroup()
                .addLoader(accountsGroupDataLoader)
                .addLoader(new DataLoader2(eTransferAccounts, this))
                .addLoader(recipientsDataLoader)
                .addLoader(new DataLoader2(eTransferProfile, this)));

        routes.put(TransferRoutes.PENDING_ETRANSFER,
                new RouteRuleGroup().addLoader(accountsGroupDataLoader));

        routes.put(TransferRoutes.UPCOMING_TRANSFERS,
                new RouteRuleGroup().addLoader(new DataLoader2(transactions, this)));

        // With the fund-transfer slice enabled, MOVE_MONEY waits on nothing, and showMoveMoney
        // opens the fund transfer with null instead of reading accounts.
        if (this.featureFlags.isTransferFundSliceEnabled()) {
            routes.put(TransferRoutes.MOVE_MONEY, new RouteRuleGroup());
        } else {
            routes.put(TransferRoutes.MOVE_MONEY, new RouteRuleGroup()
                    .addLoader(accountsDataLoader)
                    .addLoader(accountsGroupDataLoader));
        }

        routes.put(TransferRoutes.REQUEST_WIRE_TRANSFER, new RouteRuleGroup()
                .addLoader(new DataLoader2(customerDetails, this))
                .addLoader(accountsDataLoader)
                .addLoader(accountsGroupDataLoader));

        routes.put(TransferRoutes.LINK_ACCOUNTS, new RouteRuleGroup()
                .addLoader(accountsGroupDataLoader));
        // These routes get empty groups, so they wait on no data. They still need an entry,
        // because onRouteSelected does nothing for a route with no group.
        routes.put(TransferRoutes.MORTGAGE_PAYDOWN, new RouteRuleGroup());
        routes.put(TransferRoutes.REGISTER, new RouteRuleGroup());
        routes.put(TransferRoutes.LINK_EXT_ACC, new RouteRuleGroup());
        routes.put(TransferRoutes.ADD_CONTACT, new RouteRuleGroup());
    }

    /**
     * Deduplicates by view model, compared with contains, so a loader shared by several groups
     * loads only once. In this constructor each view model has a single loader, so each of the
     * seven view models is loaded exactly once. The order of the load calls follows the map's
     * iteration order.
     */
    public void initLoaders() {
        ArrayList<Object> loadersRequested = new ArrayList<>();

        for (RouteRuleGroup routeRuleGroup : this.routes.values()) {
            for (DataLoader2 loader : routeRuleGroup.getLoaders()) {
                if (!loadersRequested.contains(loader.getViewModel())) {
                    loadersRequested.add(loader.getViewModel());
                    // Only the first loader seen for each view model loads.
                    loader.load();
                }
            }
        }
    }

    /**
     * Delegates to the inherited resourceManager, which the type parameters fix as
     * TransferGroupFactory.
     */
    public ArrayList<Group> createGroups(List<String> linkedAccounts) {
        return this.resourceManager.buildGroups(linkedAccounts);
    }

    /**
     * A non-TransferRoutes value is ignored and pendingRoute stays as it was. A route with no
     * group stays pending with nothing shown. A loading group shows progress and leaves the route
     * pending. Otherwise the route is opened at once and pendingRoute is cleared.
     */
    @Override
    public void onRouteSelected(final Enum route) {
        if (!(route instanceof TransferRoutes)) {
            return;
        }
        pendingRoute = (TransferRoutes) route;

        RouteRuleGroup routeRuleGroup = this.routes.get(pendingRoute);
        if (routeRuleGroup != null) {
            if (routeRuleGroup.isLoading()) {
                this.view.setProgressVisible(true);
            } else {
                loadRoute(pendingRoute);
                pendingRoute = null;
            }
        }
    }

    /**
     * Any non-null list, even an empty one, produces the single general error. A null list shows
     * nothing at all.
     */
    private void handleErrors(ArrayList<DisplayableError> errors) {
        if (errors != null) {
            view.showError(ErrorCode.GENERAL_ERROR);
        }
    }

    @Override
    public void onPresenterDestroyed() {

    }

    /**
     * Strings matching no case do nothing, and a null string makes the switch throw
     * NullPointerException. MORTGAGE_PAYDOWN and LINK_EXT_ACC have no deep link here.
     */
    public void navigateTo(String deepLinkURI) {
        switch (deepLinkURI) {
            case "mbc.mobile.transfers.fund":
                onRouteSelected(TransferRoutes.MOVE_MONEY);
                break;
            case "mbc.mobile.transfers.wire":
                onRouteSelected(TransferRoutes.REQUEST_WIRE_TRANSFER);
                break;
            case "mbc.mobile.transfers.etransfer":
                onRouteSelected(TransferRoutes.ETRANSFER);
                break;
            case "mbc.mobile.transfers.future.transfer":
                onRouteSelected(TransferRoutes.UPCOMING_TRANSFERS);
                break;
            case "mbc.mobile.transfers.manage.etransfer":
                onRouteSelected(TransferRoutes.MANAGE_CONTACTS);
                break;
            case "mbc.mobile.transfers.future.etransfer":
                onRouteSelected(TransferRoutes.PENDING_ETRANSFER);
                break;
            case "mbc.mobile.transfers.register.etransfer":
                onRouteSelected(TransferRoutes.REGISTER);
                break;
            case "mbc.mobile.transfers.manage.etransfer.add":
                onRouteSelected(TransferRoutes.ADD_CONTACT);
                break;
            case "mbc.mobile.transfers.linkexternal":
                onRouteSelected(TransferRoutes.LINK_ACCOUNTS);
                break;
        }
    }

    /**
     * MORTGAGE_PAYDOWN, PENDING_ETRANSFER, REGISTER and LINK_EXT_ACC go straight to the view
     * without looking at any loaded data. The other routes go through show methods that read the
     * group first.
     */
    private void loadRoute(TransferRoutes route) {
        switch (route) {
            case MOVE_MONEY:
                showMoveMoney();
                break;
            case UPCOMING_TRANSFERS:
                showUpcomingTransfers();
                break;
            case LINK_ACCOUNTS:
                showLinkAccounts();
                break;
            case MORTGAGE_PAYDOWN:
                view.openMortgagePaydown();
                break;
            case ETRANSFER:
                showETransfer();
                break;
            case PENDING_ETRANSFER:
                view.showRegisterETransfer();
                break;
            case MANAGE_CONTACTS:
                showManageContacts();
                break;
            case ADD_CONTACT:
                showAddContact();
                break;
            case REQUEST_WIRE_TRANSFER:
                showWireTransfer();
                break;
            case REGISTER:
                view.showETransferRegistration();
                break;
            case LINK_EXT_ACC:
                view.openLinkExternalAccount();
                break;
        }
    }

    private void showWireTransfer() {
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.REQUEST_WIRE_TRANSFER);
        if (routeRuleGroup == null) {
            return;
        }
        // Success of the whole group is required, and then each loader's data is type-checked. If
        // either value has an unexpected type, the general error is shown.
        if (routeRuleGroup.isSuccessful()) {
                DataLoader2 accountReload = routeRuleGroup.getLoader(accounts);
            DataLoader2 customerDataLoader = routeRuleGroup.getLoader(customerDetails);
            if (accountReload.getData() instanceof ArrayList<?> && customerDataLoader.getData() instanceof CustomerDetailsResponse) {
                @SuppressWarnings("unchecked")
                ArrayList<Account> accounts = (ArrayList<Account>) accountReload.getData();
                // Keeps only Account instances and then narrows them to eligible base types. An
                // empty result opens the no-accounts screen instead of the wire form.
                ArrayList<Account> eligibleAccounts = EligibilityHelper.filterByBaseTypes(Utility.filterByType(accounts, Account.class));
                CustomerDetailsResponse customerDetailsResponse = (CustomerDetailsResponse) customerDataLoader.getData();

                if (eligibleAccounts.isEmpty()) {
                    view.showWireTransferNoAccounts();
                } else {
                    view.showWireTransfer(eligibleAccounts, customerDetailsResponse);
                }
            } else {
                view.showError(ErrorCode.GENERAL_ERROR);
            }

        } else {
            handleErrors(routeRuleGroup.getErrors());
        }
    }

    private void showManageContacts() {
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.MANAGE_CONTACTS);
        if (routeRuleGroup == null) {
            return;
        }
        DataLoader2 dataLoader = routeRuleGroup.getLoader(recipients);
        // Only the recipients loader is checked here, not the whole group. Data that is not a
        // list, or an empty list, counts as having no recipients.
        if (dataLoader.isSuccessful()) {
            if (!(dataLoader.getData() instanceof ArrayList<?>) || ((ArrayList<?>) dataLoader.getData()).isEmpty()) {
                view.showNoRecipients();
            } else {
                view.showManageRecipients();
            }
        } else if (dataLoader.getError().getCode() == ErrorCode.INTERAC_301) {
            // A recipients failure with INTERAC_301 means the user is not registered for
            // e-transfer, so the registration prompt is shown instead of an error.
            view.showETransferUnregistered();
        } else {
            handleErrors(routeRuleGroup.getErrors());
        }
    }

    private void showAddContact() {
        view.showAddRecipient();
    }

    private void showETransfer() {
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.ETRANSFER);
        if (routeRuleGroup == null) {
            return;
        }
        if (routeRuleGroup.isSuccessful()) {
            DataLoader2 accountsGroupReload = routeRuleGroup.getLoader(accountsGroup);
            // Is null when the accounts-group data is not an AccountsGroup. It is passed to
            // updateBalances together with the e-transfer account list before eligibility is
            // checked.
            ArrayList<Account> eligibleToEtransfer = accountsOf(accountsGroupReload);

            DataLoader2 eTransferAccountsReload = routeRuleGroup.getLoader(eTransferAccounts);
            Object eTransferAccountData = eTransferAccountsReload.getData();
            DataLoader2 recipientsReLoader = routeRuleGroup.getLoader(recipients);
            Object eTransferRecipients = recipientsReLoader.getData();
            DataLoader2 eTransferProfileLoader = routeRuleGroup.getLoader(eTransferProfile);
            Object eTransferProfileObject = eTransferProfileLoader.getData();
            // All three values must have the expected types. If any one does not, the general
            // error is shown even though the group succeeded.
            if (eTransferAccountData instanceof ArrayList<?>
                    && eTransferRecipients instanceof ArrayList<?>
                    && eTransferProfileObject instanceof ETransferProfile) {
                @SuppressWarnings("unchecked")
                ArrayList<Account> eTransferAccounts = ((ArrayList<Account>) eTransferAccountData);
                Utility.updateBalances(eTransferAccounts, eligibleToEtransfer);
                @SuppressWarnings("unchecked")
                ArrayList<Recipient> recipients = (ArrayList<Recipient>) eTransferRecipients;
                checkETransferEligibility((ETransferProfile) eTransferProfileObject,
                        recipients,
                        eTransferAccounts);
            } else {
                view.showError(ErrorCode.GENERAL_ERROR);
            }
        } else if (routeRuleGroup.getErrors() != null) {
            boolean eTransferProfileErrorExist = routeRuleGroup.getErrors().contains(ErrorCode.INTERAC_301);
            boolean linkedAccountErrorExist = routeRuleGroup.getErrors().contains(ErrorCode.ACCOUNTS_NOT_FOUND);
            if (eTransferProfileErrorExist) {
                view.showETransferUnregistered();
            } else if (linkedAccountErrorExist) {
                view.showNoAccounts();
            } else {
                handleErrors(routeRuleGroup.getErrors());
            }
        }
    }

    /**
     * Checks run in a fixed order of priority: an unregistered profile first, then no eligible
     * accounts, then no recipients. For example, a registered profile with 2 accounts and 0
     * recipients leads to showNoRecipients.
     */
    private void checkETransferEligibility(ETransferProfile eTransferProfile,
                                           ArrayList<Recipient> recipients,
                                           ArrayList<Account> eTransferAccounts) {

        boolean noEligibilityAccount = eTransferAccounts.isEmpty();
        boolean noRecipients = recipients.isEmpty();
        if (!eTransferProfile.isRegistered()) {
            view.showETransferUnregistered();
        } else if (noEligibilityAccount) {
            view.showNoAccounts();
        } else if (noRecipients) {
            view.showNoRecipients();
        } else {
            view.showETransfer();
        }
    }

    private void showLinkAccounts() {
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.LINK_ACCOUNTS);
        if (routeRuleGroup == null) {
            return;
        }
        if (routeRuleGroup.isSuccessful()) {
            DataLoader2 accountsGroupReload = routeRuleGroup.getLoader(accountsGroup);
            ArrayList<Account> linkableAccounts = accountsOf(accountsGroupReload);
            // The link screen opens only if at least one account survives the reduced base-type
            // filter. Otherwise the empty state is shown.
            if (!EligibilityHelper.filterByReducedBaseTypes(linkableAccounts).isEmpty()) {
                view.showLinkExternalAccounts();
            } else {
                view.showLinkAccountsEmpty();
            }

        } else if (routeRuleGroup.getLoader(accountsGroup).getError().getCode() == ErrorCode.ACCOUNTS_NOT_FOUND) {
            // Reached when the accounts-group loader failed with ACCOUNTS_NOT_FOUND. That failure
            // is treated the same as having no linkable accounts, not as an error.
            view.showLinkAccountsEmpty();
        } else {
            handleErrors(routeRuleGroup.getErrors());
        }
    }

    private void showUpcomingTransfers() {
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.UPCOMING_TRANSFERS);
        if (routeRuleGroup != null) {
            DataLoader2 dataLoader = routeRuleGroup.getLoader(transactions);
            // If the group succeeded but the data is not a list, handleErrors gets the group's
            // errors, and when those are null no screen is shown.
            if (routeRuleGroup.isSuccessful() && dataLoader.getData() instanceof ArrayList<?>) {
                @SuppressWarnings("unchecked")
                ArrayList<Transaction> activities = (ArrayList<Transaction>) dataLoader.getData();
                view.showFutureTransfers(activities);
            } else {
                handleErrors(routeRuleGroup.getErrors());
            }
        }
    }

    private void showMoveMoney() {
        // The same flag that left MOVE_MONEY without loaders in the constructor; here it skips
        // reading accounts altogether.
        if (featureFlags.isTransferFundSliceEnabled()) {
            view.showFundTransfer(null);
            return;
        }
        RouteRuleGroup routeRuleGroup = routes.get(TransferRoutes.MOVE_MONEY);
        if (routeRuleGroup == null) {
            return;
        }
        if (routeRuleGroup.isSuccessful()) {
            DataLoader2 accountsReload = routeRuleGroup.getLoader(accounts);
            Object accountsObject = accountsReload.getData();
            ArrayList<Account> accountArrayList = null;
            if (accountsObject instanceof ArrayList<?>) {
                accountArrayList = (ArrayList<Account>) accountsObject;
            }
            // The screen depends on the account count. Null or 0 accounts leads to
            // showFundTransferFromAccount, exactly 1 to showFundTransferToAccount, and 2 or more
            // to showFundTransfer with the full list.
            if (accountArrayList == null || accountArrayList.isEmpty()) {
                view.showFundTransferFromAccount();
            } else if (accountArrayList.size() == 1) {
                view.showFundTransferToAccount();
            } else {
                view.showFundTransfer(accountArrayList);
            }
        } else {
            handleErrors(routeRuleGroup.getErrors());
        }
    }

    /**
     * Returns null when there is no loader or its data is not an AccountsGroup. Otherwise it
     * returns every account the group holds, which callers then filter or update themselves.
     */
    private ArrayList<Account> accountsOf(DataLoader2 DataLoader2) {
        if (DataLoader2 == null || !(DataLoader2.getData() instanceof AccountsGroup)) {
            return null;
        }
        return ((AccountsGroup) DataLoader2.getData()).getAllAccounts();
    }
}
