/*
 * Supplies the labels, hints, errors, icons and row layouts for the mortgage renewal form. Strings
 * are read through the inherited resources on each call. getTermOptions builds a fresh adapter of
 * renewal terms whose extra entries depend on the account type.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.Account;

public class MortgageRenewalResources extends ResourcesHolder {

    /**
     * Used only to build the term adapter; every string lookup goes through the inherited
     * resources.
     */
    private Context context;

    public MortgageRenewalResources(Resources resources, Context context) {
        super(resources);
        this.context = context;
    }

    public String getSelectAccountHint() {
        return resources.getString(R.string.select_the_account);
    }

    public String getSelectAccountError() {
        return resources.getString(R.string.please_select_an_account);
    }

    public String getAmountLabel() {
        return resources.getString(R.string.approximate_amount_to_be_renewed);
    }

    public String getRenewalDateLabel() {
        return resources.getString(R.string.renewal_date);
    }

    public String getRenewalTermHint() {
        return resources.getString(R.string.select_renewal_term);
    }

    public String getRenewalTermError() {
        return resources.getString(R.string.renewal_term_empty_error);
    }

    /**
     * Always starts with the nine fixed terms, from 6 months to 10 years, in this order. The
     * account must not be null. If the account type is null or matches neither check, the adapter
     * holds just those nine.
     */
    public StringSelectAdapter getTermOptions(Account account) {
        StringSelectAdapter adapter = new StringSelectAdapter(context);

        adapter.add(resources.getString(R.string.fixed_6_month_closed));
        adapter.add(resources.getString(R.string.fixed_1_year_open));
        adapter.add(resources.getString(R.string.fixed_1_year_closed));
        adapter.add(resources.getString(R.string.fixed_2_year_closed));
        adapter.add(resources.getString(R.string.fixed_3_year_closed));
        adapter.add(resources.getString(R.string.fixed_4_year_closed));
        adapter.add(resources.getString(R.string.fixed_5_year_closed));
        adapter.add(resources.getString(R.string.fixed_7_year_closed));
        adapter.add(resources.getString(R.string.fixed_10_year_closed));

        // For types "400" or "401", two variable 5-year options (open and closed) are appended,
        // giving 11 entries.
        if ("400".equals(account.getAccountType()) || "401".equals(account.getAccountType())) {
            adapter.add(resources.getString(R.string.variable_5_year_open));
            adapter.add(resources.getString(R.string.variable_5_year_closed));
        }

        // Type "ONE" cannot also match the check above. It appends variable 5-year open and a
        // don't-renew option instead, again giving 11 entries.
        if ("ONE".equals(account.getAccountType())) {
            adapter.add(resources.getString(R.string.variable_5_year_open));
            adapter.add(resources.getString(R.string.dont_renew_sub_account));
        }

        return adapter;
    }

    public int getDateIcon() {
        return R.drawable.ic_calendar_dark;
    }

    public int getEmptyAccountRowLayout() {
        return R.layout.row_mortgage_account_empty;
    }

    public int getRenewalInfoRowLayout() {
        return R.layout.row_renewal_info;
    }

    public int getConfirmDetailsRowLayout() {
        return R.layout.row_mortgage_customer_details_confirm;
    }

    public int getAccountIcon() {
        return R.drawable.ic_account_dark;
    }

    public int getAccountRowLayout() {
        return R.layout.row_mortgage_account;
    }
}
