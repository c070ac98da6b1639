/*
 * Loads the accounts that decide which cheque types a user may order, builds the list of choices
 * for the view and turns taps on that list into navigation. loadAccounts starts two loads: the
 * cheque-order accounts, which here only drive the loading indicator, and the account group, whose
 * accounts are checked for customized and official eligibility to build the groups. The groups
 * list is shared state read by onGroupClicked, so taps before a successful group load do nothing.
 * Errors from every load go through onError.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.accounts.domain.EligibilityHelper;
import ca.teldelor.MobileBanking.models.Group;
import ca.teldelor.MobileBanking.models.api.ChequeOrderAccountsResponse;

import java.util.ArrayList;
import java.util.List;

import app.ui.AccountsGroupLoader;
import app.ui.BasePresenter;
import app.ui.ChequeOrderAccountsViewModel;
import app.ui.DisplayableError;
import app.ui.ChequeTypeResources;
import app.ui.BankServicesView;

public class OrderChequesPresenter extends BasePresenter<OrderChequesView, ChequeTypeResources> {

    /**
     * Set from the loaded account group; buildGroups passes copies of it to each eligibility
     * check.
     */
    private List<Account> accounts;

    /**
     * Null until a group load yields at least one option; then indexed by list position in
     * onGroupClicked.
     */
    private ArrayList<Group> groups;

    private ChequeOrderAccountsViewModel accountsViewModel;

    private AccountsGroupLoader accountsGroupLoader;

    /**
     * Set by the first shown error and reset only in routeToStandardCheques.
     */
    private boolean errorShown = false;

    OrderChequesPresenter(AccountsGroupLoader accountsGroupLoader, ChequeOrderAccountsViewModel accountsViewModel) {
        this.accountsViewModel = accountsViewModel;
        this.accountsGroupLoader = accountsGroupLoader;
    }

    public void loadAccounts() {
        // The first load shows the loading indicator and passes true; when the shared model is
        // already loaded it passes false and shows no indicator, and either success callback hides
        // it.
        if (!accountsViewModel.isLoaded()) {
            view.setLoading(true);
            accountsViewModel.loadChequeOrderAccounts(true, view.getLifecycleOwner(), this::onAccountsLoaded, this::onError);
        } else {
            accountsViewModel.loadChequeOrderAccounts(false, view.getLifecycleOwner(), this::onAccountsReloaded, this::onError);
        }

        if (accountsGroupLoader != null) {
            // Without a group loader no groups are ever built and the list stays empty.
            accountsGroupLoader.reload(false, view.getLifecycleOwner(), this::onGroupLoaded, this::onError);
        }
    }

    private void onAccountsLoaded(List<ChequeOrderAccountsResponse.ChequeOrderAccount> accounts) {
        hideLoading();
    }

    private void onAccountsReloaded(List<ChequeOrderAccountsResponse.ChequeOrderAccount> accounts) {
        hideLoading();
    }

    private void hideLoading() {
        view.setLoading(false);
    }

    private void onGroupLoaded(AccountsGroup accountsGroup) {
        // A null group leaves the previous accounts and groups unchanged.
        if (accountsGroup != null) {
            accounts = accountsGroup.getAllAccounts();
            // When no cheque type is available, NoOptionsException is caught before groups is
            // assigned or showGroups is called, so both keep their previous state.
            try {
                groups = buildGroups();
                view.showGroups(groups);
            } catch (NoOptionsException e) {
            }
        }
    }

    // The first error is shown to the user; later errors are not shown again.
    private void onError(DisplayableError displayableError) {
        view.setLoading(false);
        if (!errorShown) {
            view.showError(displayableError);
            errorShown = true;
        }
    }

    private ArrayList<Group> buildGroups() throws NoOptionsException {
        ArrayList<Group> groups = new ArrayList<>();

        try {
            List<Account> customizedSupportedAccount = EligibilityHelper.getCustomizedChequeAccounts(new ArrayList<>(accounts));
            List<Account> officialChequesAccount = EligibilityHelper.getOfficialChequeAccounts(new ArrayList<>(accounts));

            // Customized eligibility gates two entries, standard and customized; official
            // eligibility gates the third. Example: accounts eligible only for official cheques
            // give one group, OFFICIAL; accounts eligible for both give STANDARD, CUSTOMIZED,
            // OFFICIAL in that order.
            if (!customizedSupportedAccount.isEmpty()) {
                groups.add(new Group(resourceManager.getStandardChequesTitle(),
                        resourceManager.getStandardChequesSubtitle(),
                        resourceManager.getStandardIcon(), 1,
                        OrderChequesRoute.STANDARD));
                groups.add(new Group(resourceManager.getCustomizedChequeTitle(),
                        resourceManager.getCustomizedChequeSubtitle(),
                        resourceManager.getCustomizedIcon(), 1,
                        OrderChequesRoute.CUSTOMIZED));
            }
            if (!officialChequesAccount.isEmpty()) {
                Group officialChequesGroup = new Group(resourceManager.getOfficialChequeTitle(),
                        resourceManager.getOfficialChequeSubtitle(),
                        resourceManager.getOfficialIcon(), 1,
                        OrderChequesRoute.OFFICIAL);
                officialChequesGroup.setContentDescription(resourceManager.getOfficialContentDescription());
                groups.add(officialChequesGroup);
            }

        } catch (EligibilityHelper.AccountsNotLoaded ex) {
        }

        // If the helper reports accounts not loaded, the catch above leaves the list empty and
        // this throws as well.
        if (groups.isEmpty()) {
            throw new NoOptionsException();
        }

        return groups;
    }

    public void onGroupClicked(int position) {

        // Example: with three groups, positions 0 to 2 route and position 3 or higher is ignored.
        if (groups != null && groups.size() > position) {
            OrderChequesRoute route = (OrderChequesRoute) groups.get(position).getRoute();
            switch (route) {
                case STANDARD:
                    // Standard cheques go through an accounts reload first; the other two routes
                    // open their screens directly.
                    routeToStandardCheques();
                    break;
                case CUSTOMIZED:
                    view.showCustomizedCheques();
                    break;
                case OFFICIAL:
                    view.showOfficialCheques();
            }
        }
    }

    // getAccounts never returns null, so the accounts are always reloaded before the standard
    // cheques screen is opened; a failure of this reload is shown even after an earlier error.
    private void routeToStandardCheques() {
        if (accountsViewModel.getAccounts() != null) {
            errorShown = false;
            accountsViewModel.loadChequeOrderAccounts(true, view.getLifecycleOwner(), this::onStandardRouteLoaded, this::onError);
        } else {
            view.showStandardCheques();
        }
    }

    /**
     * The standard screen opens only after the reload succeeds; a failure goes to onError instead.
     */
    private void onStandardRouteLoaded(List<ChequeOrderAccountsResponse.ChequeOrderAccount> accounts) {
        hideLoading();
        view.showStandardCheques();
    }

    @Override
    public void onPresenterDestroyed() {

    }

    /**
     * Extends Throwable directly, so callers must catch or declare it; buildGroups throws it when
     * there is no cheque type to offer.
     */
    class NoOptionsException extends Throwable {
        public NoOptionsException() {
            super("No options are available for the user");
        }
    }

    /**
     * Stored in each Group as its route and cast back from it in onGroupClicked.
     */
    enum OrderChequesRoute {
        STANDARD,
        CUSTOMIZED,
        OFFICIAL,
    }
}
