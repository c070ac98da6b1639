/*
 * Runs one question page of a mortgage increase flow. loadQuestions builds four yes/no radio
 * questions and, unless joint owners are already on the request, a credit-bureau permission
 * checkbox. onNextClicked checks that checkbox, writes the answers into the shared request and
 * hands it to the view. loadQuestions must run before onNextClicked, because applyAnswers reads
 * every radio form.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;
import ca.teldelor.MobileBanking.models.MortgageIncreaseRequest;

public class MortgageIncreasePresenter4 extends BasePresenter<IncreaseView, MortgageIncreaseQuestionStrings>
{
    private RadioChoiceForm creditConcernsForm;
    private RadioChoiceForm incomeTaxesForm;
    private RadioChoiceForm residesForm;
    private RadioChoiceForm ownsRealEstateForm;
    private YesNoCheckboxForm jointOwnerForm;
    private MortgageIncreaseRequest mRequest;

    public MortgageIncreasePresenter4(MortgageIncreaseRequest request) {
        mRequest = request;
    }

    @Override
    public void onPresenterDestroyed() {

    }

    public void loadQuestions() {
        int spacing = resourceManager.questionRowLayout();
        creditConcernsForm = view.createRadioChoice(resourceManager.creditConcernsText(), spacing, false);
        incomeTaxesForm = view.createRadioChoice(resourceManager.incomeTaxesOwingText(), spacing, false);
        residesForm = view.createRadioChoice(resourceManager.residenceText(), spacing, true);
        ownsRealEstateForm = view.createRadioChoice(resourceManager.otherRealEstateText(), spacing, false);

        // Joint owners are already known: skip the permission question.
        AccountSummary details = mRequest.getDetails();
        // When joint owners are present, no checkbox is made, jointOwnerForm stays null and the
        // loading state is turned on.
        if (details != null && details.getJointOwners() != null && !details.getJointOwners().isEmpty())
            view.setLoading(true);
        else {
            jointOwnerForm = view.createYesNoCheckbox(resourceManager.creditBureauPermissionText(), resourceManager.permissionRowLayout(), bool -> onJointOwnerChanged(bool));
        }
    }

    /**
     * Each checkbox change sets the loading state to the new answer.
     */
    private void onJointOwnerChanged(boolean isJoint) {
        view.setLoading(isJoint);
    }

    public void onNextClicked() {
        if (jointOwnerForm != null)
        {
            // If neither box is checked, an error is shown and the request is not passed on.
            if (!jointOwnerForm.isYesChecked() && !jointOwnerForm.isNoChecked())
            {
                jointOwnerForm.setErrorText(resourceManager.chooseYesOrNoText());
            }
            else
            {
                jointOwnerForm.setErrorText(null);
                view.showRequest(applyAnswers(mRequest));
            }
        }
        else
            view.showRequest(applyAnswers(mRequest));
    }

    /**
     * Sets the answers on the request and returns that same object; a null request is returned
     * unchanged.
     */
    private MortgageIncreaseRequest applyAnswers(MortgageIncreaseRequest request) {
        if (request != null)
        {
            request.setHasCreditConcerns(creditConcernsForm.isYesSelected());
            request.setHasIncomeTaxesOwing(incomeTaxesForm.isYesSelected());
            request.setWillResideAtProperty(residesForm.isYesSelected());
            request.setOwnsOtherRealEstate(ownsRealEstateForm.isYesSelected());
            // Permission is set only when the checkbox was created.
            if (jointOwnerForm != null)
                request.setHasPermission(jointOwnerForm.isYesChecked());
        }
        return request;
    }
}
