/*
 * Provides label strings, layout ids and icon ids for showing account holder answers, for example
 * the change, add and remove labels and the confirm row layouts. Each string is read from
 * resources on every call rather than cached. The constructor only forwards resources, context and
 * the account summary to AccountHolderForm.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;

public class AccountHolderLabels extends AccountHolderForm {

    public AccountHolderLabels(Resources resources, Context context, AccountSummary accountSummary) {
        super(resources, context, accountSummary);
    }

    public String getEmploymentStatus() {
        return resources.getString(R.string.mortgage_increase_employment_status);
    }

    public String getEstimatedHouseValue() {
        return resources.getString(R.string.mortgage_increase_estimated_house_value);
    }

    public String getCreditConcerns() {
        return resources.getString(R.string.do_you_have_credit_concerns);
    }

    public String getIncomeTaxesOwing() {
        return resources.getString(R.string.do_you_have_any_income_taxes_owing);
    }

    public String getResideAtProperty() {
        return resources.getString(R.string.are_you_going_to_reside_at_this_property);
    }

    public String getOwnOtherRealEstate() {
        return resources.getString(R.string.do_you_own_other_real_estate);
    }

    /**
     * Same string id as AccountHolderFormStrings.getCreditBureauAuthorizationQuestion, but read
     * through resources instead of the context.
     */
    public String getCreditBureauPermission() {
        return resources.getString(R.string.does_teldelor_bank_have_your_permission_to_retrieve_your_credit_bureau_report);
    }

    public String getMortgageIncreaseQuestion() {
        return resources.getString(R.string.account_holder_question_mortgage_increase);
    }

    public String getPropertyTaxOwingQuestion() {
        return resources.getString(R.string.account_holder_question_property_tax_owing);
    }

    public String getKeepAccountNumberQuestion() {
        return resources.getString(R.string.account_holder_question_keep_account_number);
    }

    /**
     * Unlike AccountHolderFormStrings, yes and no come straight from resources.getString on each
     * call, with no English-specific lookup and no cached field.
     */
    public String getYes() {
        return resources.getString(R.string.yes);
    }

    public String getNo() {
        return resources.getString(R.string.no);
    }

    public String getChangeLabel() {
        return resources.getString(R.string.account_holder_change);
    }

    public String getAddLabel() {
        return resources.getString(R.string.account_holder_add);
    }

    public String getRemoveLabel() {
        return resources.getString(R.string.account_holder_remove);
    }

    /**
     * getMortgageRowLayout returns this same layout id.
     */
    public int getConfirmRowLayout() {
        return R.layout.row_mortgage_confirm;
    }

    public int getAccountConfirmRowLayout() {
        return R.layout.row_mortgage_account_confirm;
    }

    public int getConfirmSubtitleRowLayout() {
        return R.layout.row_form_confirm_subtitle;
    }

    public int getEmploymentStatusIcon() {
        return R.drawable.ic_employment_status_dark;
    }

    public int getCustomerDetailsConfirmRowLayout() {
        return R.layout.row_mortgage_customer_details_confirm;
    }

    /**
     * Same drawable as AccountHolderFormStrings.getIconDrawable.
     */
    public int getAmountIcon() {
        return R.drawable.ic_amount_dark;
    }

    public int getAddIcon() {
        return R.drawable.ic_add_circle_dark;
    }

    public int getMortgageRowLayout() {
        return R.layout.row_mortgage_confirm;
    }
}
