/*
 * Supplies localized prompts for a yes/no questionnaire, plus the layout IDs for its question and
 * credit-permission rows. Each getter reads the string again from the Resources held by the
 * ResourcesHolder base, and the layout getters return resource IDs without any lookup.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class MortgageIncreaseQuestionStrings extends ResourcesHolder {
    public MortgageIncreaseQuestionStrings(Resources resources) {
        super(resources);
    }

    public String creditConcernsText() {
        return resources.getString(R.string.do_you_have_credit_concerns);
    }

    public String incomeTaxesOwingText() {
        return resources.getString(R.string.do_you_have_any_income_taxes_owing);
    }

    public String residenceText() {
        return resources.getString(R.string.are_you_going_to_reside_at_this_property);
    }

    public String otherRealEstateText() {
        return resources.getString(R.string.do_you_own_other_real_estate);
    }

    public String creditBureauPermissionText() {
        return resources.getString(R.string.does_teldelor_bank_have_your_permission_to_retrieve_your_credit_bureau_report);
    }

    /**
     * Message used when a question is left without a yes or no answer.
     */
    public String chooseYesOrNoText() {
        return resources.getString(R.string.please_choose_yes_or_no);
    }

    /**
     * The permission row has its own layout, separate from the one shared by the other questions.
     */
    public int permissionRowLayout() {
        return R.layout.row_mortgage_increase_permission;
    }

    public int questionRowLayout() {
        return R.layout.row_mortgage_increase_question;
    }
}
