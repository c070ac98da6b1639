/*
 * Works out which bank services the user can use and routes to the screen for each one.
 * showContent builds one row per available service, in the fixed order cheques, renewal, increase,
 * and passes the rows to the view. The stored list lets selectOption turn a tapped position back
 * into its route. navigateTo then calls the view method for that route with the account data held
 * by the base presenter.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

import app.ui.BankServicesBasePresenter;
import app.ui.MortgageAccountsView;

public class BankServicesPresenter extends BankServicesBasePresenter {

    public enum BankServicesRoute {
        /**
         * The order of these constants does not decide the row order; buildGroups does.
         */
        ORDER_CHEQUES, RENEW_MORTGAGE, INCREASE_MORTGAGE
    }

    /**
     * This stays null until the first successful showContent, and selectOption ignores taps while
     * it is null.
     */
    private ArrayList<Group> groups;

    @Override
    public void showContent() {
        // If buildGroups throws, the assignment never happens, so the field keeps its earlier
        // value, or null, and the view is not updated.
        try {
            groups = buildGroups();

            MortgageAccountsView view = (MortgageAccountsView) this.view;
            view.showGroups(groups);
        } catch (NoOptionsException ignored) {}
    }

    /**
     * Example: with write accounts and eligible accounts but no renewal accounts the list is
     * [ORDER_CHEQUES, INCREASE_MORTGAGE], so position 1 opens the increase screen.
     */
    private ArrayList<Group> buildGroups() throws NoOptionsException {
        ArrayList<Group> groups = new ArrayList<>();

        if (hasWriteAccounts()) {
            groups.add(new Group(resourceManager.getOrderChequesTitle(), resourceManager.getOrderChequesIcon(), 1, BankServicesRoute.ORDER_CHEQUES));
        }

        if (hasRenewalAccounts()) {
            groups.add(new Group(resourceManager.getMortgageRenewalTitle(), resourceManager.getMortgageRenewalIcon(), 1, BankServicesRoute.RENEW_MORTGAGE));
        }

        if (hasEligibleAccounts()) {
            groups.add(new Group(resourceManager.getMortgageIncreaseTitle(), resourceManager.getMortgageIncreaseIcon(), 1, BankServicesRoute.INCREASE_MORTGAGE));
        }

        // An empty list is reported as an exception, so showContent leaves the view as it was.
        if (groups.isEmpty()) {
            throw new NoOptionsException();
        }

        return groups;
    }

    @Override
    public void selectOption(int position) {
        // Positions at or past the end of the list are ignored.
        if (groups == null ||
                groups.size() <= position) return;

        navigateTo((BankServicesRoute)groups.get(position).getRoute());
    }

    @Override
    public void navigateTo(BankServicesRoute route) {
        // Each route shows its own screen with its accounts. A route without a case does nothing.
        switch (route) {
            case ORDER_CHEQUES:
                ((MortgageAccountsView) view).showRenewalAccounts(writeAccounts, customerDetails);
                break;

            case RENEW_MORTGAGE:
                ((MortgageAccountsView) view).showRenewalDetails(renewalAccounts, renewalInfos, customerDetails);
                break;

            case INCREASE_MORTGAGE:
                ((MortgageAccountsView) view).showIncreaseAccounts(eligibleAccounts, customerDetails);
                break;
        }
    }

    /**
     * This is a checked Throwable that buildGroups throws when no service applies to the user.
     */
    class NoOptionsException extends Throwable {
        public NoOptionsException() {
            super("No options are available for the user");
        }
    }
}
