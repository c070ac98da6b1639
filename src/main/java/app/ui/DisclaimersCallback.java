/*
 * Host contract that adds a call passing a list of disclaimers to show.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.Disclaimer;

import java.util.ArrayList;

public interface DisclaimersCallback extends PresenterContracts.ViewPresenterHost {

    void showDisclaimers(ArrayList<Disclaimer> disclaimerList);

}
