package app.ui;

import ca.teldelor.MobileBanking.fragments.more.bank_services.BankServicesPresenter;

import java.util.ArrayList;

/**
 * Item taps and routes are ignored. An empty result shows an empty group list. The view must
 * implement MortgageAccountsView, or onEmpty fails on the cast.
 */
public class BankServicesDefaultPresenter extends BankServicesBasePresenter {
    @Override
    protected void onEmpty() {
        ((MortgageAccountsView)view).showGroups(new ArrayList<>());
    }

    @Override
    public void onItemSelected(int position) {}

    @Override
    public void onRoute(BankServicesPresenter.BankServicesRoute route) {}
}
