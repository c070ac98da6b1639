/*
 * Supplies the renewal confirmation screen with localized label strings from the wrapped resources
 * plus fixed layout and drawable ids. MortgageRenewalPresenter reads these to build its
 * confirmation rows.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import app.ui.ResourcesHolder;

public class RenewalStringProvider extends ResourcesHolder {
    public RenewalStringProvider(Resources resources) {
        super(resources);
    }

    /**
     * Each text getter resolves its string through the held resources at call time, so labels
     * follow the current configuration.
     */
    public String selectAccountText(){
        return resources.getString(R.string.select_the_account);
    }

    public String approximateAmountText(){
        return resources.getString(R.string.approximate_amount_to_be_renewed);
    }

    public String renewalDateText() {
        return resources.getString(R.string.renewal_date);
    }

    public String selectRenewalTermText(){
        return resources.getString(R.string.select_renewal_term);
    }

    /**
     * Layout and icon getters return constant resource ids and do not touch the resources object.
     */
    public int accountConfirmLayout() {
        return R.layout.row_mortgage_account_confirm;
    }

    public int personIcon() {
        return R.drawable.ic_person_dark;
    }

    public int customerDetailsLayout(){
        return R.layout.row_mortgage_customer_details_confirm;
    }

    public int accountIcon(){
        return R.drawable.ic_account_dark;
    }

    public int amountIcon(){
        return R.drawable.ic_amount_dark;
    }

    public int calendarIcon() {
        return R.drawable.ic_calendar_dark;
    }

    public int confirmLayout() {
        return R.layout.row_mortgage_confirm;
    }

    /**
     * Returns the same drawable as calendarIcon, so date and term rows show one icon.
     */
    public int dateIcon() {
        return R.drawable.ic_calendar_dark;
    }
}
