/*
 * Screen contract for the bank services list: loading, empty and error states, and showing the
 * groups.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;

public interface BankServicesView extends PresenterContracts.ViewPresenterHost {

    void showEmpty();

    void showError(DisplayableError error);

    void showLoading();

    void hideLoading();

    void setLoading(boolean loading);

    void showGroups(ArrayList<Group> data);
}
