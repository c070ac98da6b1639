package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques;

import app.ui.BankServicesView;

/**
 * The order cheques screen as its presenter sees it: the bank services view plus the three
 * cheque types it can open.
 */
public interface OrderChequesView extends BankServicesView {

    void showStandardCheques();

    void showCustomizedCheques();

    void showOfficialCheques();
}
