/*
 * Supplies the titles and icons for the three bank service options: mortgage renewal, cheque
 * ordering and mortgage increase. Titles are localized strings read through the inherited
 * resources on each call, and icons are drawable resource ids.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class BankServicesOptionsResources extends ResourcesHolder {

    public BankServicesOptionsResources(Resources resources) {
        super(resources);
    }

    public String getMortgageRenewalTitle() {
        return resources.getString(R.string.mortgage_renewal_option);
    }

    public String getOrderChequesTitle() {
        return resources.getString(R.string.order_cheques_option);
    }

    public String getMortgageIncreaseTitle() {
        return resources.getString(R.string.mortgage_increase_option);
    }

    /**
     * Icon getters return constant drawable ids and never touch the held Resources, so they give
     * the same value for any instance.
     */
    public int getMortgageRenewalIcon() {
        return R.drawable.ic_mortgage_renewal;
    }

    public int getOrderChequesIcon() {
        return R.drawable.ic_cheques_order;
    }

    public int getMortgageIncreaseIcon() {
        return R.drawable.ic_mortgage_increase;
    }
}
