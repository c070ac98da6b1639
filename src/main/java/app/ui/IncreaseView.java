/*
 * Declares the view side of the mortgage increase screen: a loading toggle, factories for radio
 * and yes/no checkbox forms, and display of a finished request.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;
import app.ui.PresenterContracts;

public interface IncreaseView extends PresenterContracts.ViewPresenterHost {
    void setLoading(boolean isLoading);
    RadioChoiceForm createRadioChoice(String question, int layoutId, boolean defaultValue);
    YesNoCheckboxForm createYesNoCheckbox(String title, int layoutId, YesNoCheckboxForm.Callback2 callback);
    void showRequest(MortgageIncreaseRequest request);
}
