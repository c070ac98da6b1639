/*
 * Supplies the texts, layout id and icon id that the account holder form presenter uses to build
 * its rows. Question and error texts are read from resources on every call. The yes and no labels
 * and the household income placeholder are resolved once in the constructor and kept in fields
 * that setters can replace. The credit bureau question is read through the Context rather than the
 * Resources.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;

public final class AccountHolderFormStrings extends ResourcesHolder {

    /**
     * Kept for getCreditBureauAuthorizationQuestion, which reads its string through the context.
     */
    private final Context context;
    private String placeholderAnnualHouseholdIncome;
    private String yes;
    private String no;
    /**
     * Same value as AccountHolderFormPresenter.ROW_COUNT.
     */
    public static final int ROW_COUNT = 8;

    public AccountHolderFormStrings(Resources resources, Context context) {
        super(resources);
        this.context = context;
        String annualHouseHoldIncome = resources.getString(R.string.account_holder_placeholder_annual_household_income);
        this.placeholderAnnualHouseholdIncome = annualHouseHoldIncome;
        // Resolved with Utility.getEnglishString and the context, not resources.getString like the
        // questions; the presenter uses these two values, in this order, as every radio row's
        // answer list.
        yes = Utility.getEnglishString(context, R.string.yes);
        no = Utility.getEnglishString(context, R.string.no);
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getMortgageIncreaseQuestion() {
        return resources.getString(R.string.account_holder_question_mortgage_increase);
    }

    public final String getCreditConcernsQuestion() {
        return resources.getString(R.string.account_holder_question_credit_concerns);
    }

    public final String getIncomeTaxOwingQuestion() {
        return resources.getString(R.string.account_holder_question_income_tax_owing);
    }

    public final String getResidencyQuestion() {
        return resources.getString(R.string.account_holder_question_residency);
    }

    public final String getPropertyTaxOwingQuestion() {
        return resources.getString(R.string.account_holder_question_property_tax_owing);
    }

    public final String getHomeValueQuestion() {
        return resources.getString(R.string.account_holder_question_home_value);
    }

    public final String getOwnRealEstateQuestion() {
        return resources.getString(R.string.account_holder_question_own_real_estate);
    }

    public final String getKeepAccountNumberQuestion() {
        return resources.getString(R.string.account_holder_question_keep_account_number);
    }

    public final String getEstimatedValueQuestion() {
        return resources.getString(R.string.account_holder_question_estimated_value);
    }

    public final String getEstimatedValueError() {
        return resources.getString(R.string.account_holder_question_estimated_value_error);
    }

    public final String getCreditBureauError() {
        return resources.getString(R.string.account_holder_credit_bureau_error);
    }

    public final String getCreditBureauAuthorizationQuestion() {
        // Reads through the context rather than the resources field, with the same string id as
        // AccountHolderLabels.getCreditBureauPermission.
        return context.getString(R.string.does_teldelor_bank_have_your_permission_to_retrieve_your_credit_bureau_report);
    }

    /**
     * Replaces the placeholder read in the constructor; the getter returns whatever was set last.
     */
    public final void setPlaceholderAnnualHouseholdIncome(String placeholder) {
        this.placeholderAnnualHouseholdIncome = placeholder;
    }

    public final String getPlaceholderAnnualHouseholdIncome() {
        return this.placeholderAnnualHouseholdIncome;
    }

    public final String getYes() {
        return this.yes;
    }

    public final void setYes(String yes) {
        this.yes = yes;
    }

    public final void setNo(String no) {
        this.no = no;
    }
    
    public final String getNo() {
        return this.no;
    }

    /**
     * This one layout id serves every radio row in the presenter, not only the mortgage increase
     * question.
     */
    public final int getRowLayout() {
        return R.layout.row_mortgage_increase_question;
    }

    /**
     * Drawn outside the estimated value text field.
     */
    public final int getIconDrawable() {
        return R.drawable.ic_amount_dark;
    }
}
