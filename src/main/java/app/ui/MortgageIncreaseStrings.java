/*
 * Supplies the localized labels, validation messages, icons and row layouts for the mortgage
 * increase form, and builds the employment status adapter. Strings are read from the Resources
 * held by ResourcesHolder on each call. The Context is kept only because the adapter needs it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class MortgageIncreaseStrings extends ResourcesHolder {
    /**
     * Used only to construct the employment status adapter.
     */
    private Context context;
    public MortgageIncreaseStrings(Resources resources, Context context) {
        super(resources);
        this.context = context;
    }

    public String selectAccountText() {
        return resources.getString(R.string.select_the_account);
    }

    /**
     * Used once an account is selected; the empty variant below is used while none is chosen.
     */
    public int mortgageAccountRowLayout() {return R.layout.row_mortgage_account;}

    public int emptyMortgageAccountRowLayout() {return R.layout.row_mortgage_account_empty;}

    public String applicantsText() {
        return resources.getString(R.string.applicants);
    }

    public int applicantsRowLayout() {return R.layout.row_applicants;}

    public String contactInformationText() {
        return resources.getString(R.string.contact_information);
    }

    public int customerDetailsConfirmRowLayout() {
        return R.layout.row_mortgage_customer_details_confirm;
    }

    public String annualGrossIncomeText() {
        return resources.getString(R.string.mortgage_increase_annual_gross_income);
    }

    public String employmentStatusText() {
        return resources.getString(R.string.mortgage_increase_employment_status);
    }

    public String amountRequestedText() {
        return resources.getString(R.string.mortgage_increase_amount_requested);
    }

    public String estimatedHouseValueText() {
        return resources.getString(R.string.mortgage_increase_estimated_house_value);
    }

    public String placeholderAmountText() {
        return resources.getString(R.string.placeholder_amount);
    }

    public String describeOtherText() {
        return resources.getString(R.string.mortgage_increase_describe_other);
    }

    /**
     * Builds a new adapter on every call with five options in a fixed order. The last option comes
     * from the same resource as otherText, and the presenter depends on that match to reveal the
     * description row.
     */
    public StringSelectAdapter employmentStatusOptions() {
        StringSelectAdapter options = new StringSelectAdapter(context);
        options.add(resources.getString(R.string.employed_full_time));
        options.add(resources.getString(R.string.employed_part_time));
        options.add(resources.getString(R.string.self_employed));
        options.add(resources.getString(R.string.retired));
        options.add(resources.getString(R.string.other));
        return options;
    }

    public int employmentStatusIcon() {
        return R.drawable.ic_employment_status_dark;
    }

    public int amountIcon() {
        return R.drawable.ic_amount_dark;
    }

    public String pleaseSelectAccountText() {
        return resources.getString(R.string.please_select_an_account);
    }

    /**
     * Shown when the amount requested is left empty.
     */
    public String emptyAmountText() {
        return resources.getString(R.string.mortgage_increase_empty_amount);
    }

    /**
     * Shown when the amount is below the presenter's 5000 minimum.
     */
    public String minAmountText() {
        return resources.getString(R.string.mortgage_increase_min_amount);
    }

    public String minEstimateText() {
        return resources.getString(R.string.mortgage_increase_min_estimate);
    }

    public String emptyEmploymentText() {
        return resources.getString(R.string.mortgage_increase_empty_employment);
    }

    public String emptyEmploymentDescriptionText() {
        return resources.getString(R.string.mortgage_increase_empty_employment_description);
    }

    public String minAnnualIncomeText() {
        return resources.getString(R.string.mortgage_increase_min_annual_income);
    }

    /**
     * Must stay on the same resource as the last employment option, or choosing that option will
     * no longer reveal the description row.
     */
    public String otherText() {
        return resources.getString(R.string.other);
    }

    public String selectText() {
        return resources.getString(R.string.select);
    }
}
