/*
 * Supplies the mortgage increase confirm presenter with its localized labels, row layouts and
 * icons. String getters resolve through the inherited resources field on every call, so they
 * follow the current configuration; int getters return resource IDs with no lookup. The presenter
 * compares getOtherLabel with the stored employment status, so that status must hold the same
 * localized text.
 */
package app.ui;

import android.content.res.Resources;

public class MortgageIncreaseResources extends ResourcesHolder {

    public MortgageIncreaseResources(Resources resources) {
        super(resources);
    }

    /**
     * Labels used as row titles on the confirmation screen.
     */
    public String getApplicantsLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.applicants);
    }

    public String getContactInformationLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.contact_information);
    }

    public String getAnnualGrossIncomeLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.mortgage_increase_annual_gross_income);
    }

    public String getEmploymentStatusLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.mortgage_increase_employment_status);
    }

    public String getAmountRequestedLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.mortgage_increase_amount_requested);
    }

    public String getHomeEstimateLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.mortgage_increase_estimated_house_value);
    }

    public String getCreditConcernsLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.do_you_have_credit_concerns);
    }

    public String getIncomeTaxesOwingLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.do_you_have_any_income_taxes_owing);
    }

    public String getResideLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.are_you_going_to_reside_at_this_property);
    }

    public String getOwnsOtherRealEstateLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.do_you_own_other_real_estate);
    }

    public String getPermissionLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.does_teldelor_bank_have_your_permission_to_retrieve_your_credit_bureau_report);
    }

    /**
     * The yes and no labels are returned by formatYesNo only for the on-screen rows; the email
     * uses fixed English text.
     */
    public String getYesLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.yes);
    }

    public String getNoLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.no);
    }

    /**
     * Compared against the employment status to decide whether the free-text description replaces
     * it.
     */
    public String getOtherLabel() {
        return resources.getString(ca.teldelor.MobileBanking.R.string.other);
    }

    public int getEmploymentStatusIcon() {
        return ca.teldelor.MobileBanking.R.drawable.ic_employment_status_dark;
    }

    /**
     * Layout IDs passed to the row builders as each row's view.
     */
    public int getApplicantsRowLayout() {
        return ca.teldelor.MobileBanking.R.layout.row_applicants;
    }

    public int getCustomerDetailsRowLayout() {
        return ca.teldelor.MobileBanking.R.layout.row_mortgage_customer_details_confirm;
    }

    public int getMortgageConfirmRowLayout() {
        return ca.teldelor.MobileBanking.R.layout.row_mortgage_confirm;
    }

    /**
     * Returns the same layout as getMortgageConfirmRowLayout, so yes/no rows and amount rows share
     * one view; the yes/no rows just set no image.
     */
    public int getYesNoRowLayout() {
        return ca.teldelor.MobileBanking.R.layout.row_mortgage_confirm;
    }

    /**
     * Drawable shown by the amount requested, home estimate and gross income rows.
     */
    public int getAmountIcon() {
        return ca.teldelor.MobileBanking.R.drawable.ic_amount_dark;
    }

    public int getAccountRowLayout() {
        return ca.teldelor.MobileBanking.R.layout.row_mortgage_account_confirm;
    }
}
