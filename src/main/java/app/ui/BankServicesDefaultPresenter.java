package app.ui;

import ca.teldelor.MobileBanking.fragments.more.bank_services.BankServicesPresenter;

import java.util.ArrayList;

/**
 * Item taps and routes are ignored. An empty result shows an empty group list. The view must
 * implement MortgageAccountsView, or showContent fails on the cast.
 */
public class BankServicesDefaultPresenter extends BankServicesBasePresenter {
    @Override
    protected void showContent() {
        ((MortgageAccountsView)view).showGroups(new ArrayList<>());
    }

    @Override
    public void selectOption(int position) {}

    @Override
    public void navigateTo(BankServicesPresenter.BankServicesRoute route) {}

    /** Reloads the sources once the presenter has been given a view and its sources (init). */
    public void refresh() {
        if (view != null) loadData();
    }

    /** Inbox and live chat need a known customer. */
    public boolean isMessagingAvailable() {
        return hasCustomerDetails();
    }
}
