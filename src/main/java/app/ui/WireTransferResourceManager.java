/*
 * Supplies the strings, icons and row-layout ids used by the wire transfer confirmation screen.
 * Each value is read from the Resources held by the ResourcesHolder base class at every call, with
 * no caching.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ca.teldelor.MobileBanking.R;

public class WireTransferResourceManager extends ResourcesHolder {

    public WireTransferResourceManager(Resources resources) {
        super(resources);
    }

    public String getContactInfoTitle() {
        return resources.getString(R.string.your_contact_information);
    }

    public String getBranchNumberLabel() {
        return resources.getString(R.string.branch_number_colon);
    }

    public String getAccountNumberLabel() {
        return resources.getString(R.string.account_number_colon);
    }

    /**
     * The colon is added in code, so a string of "Institution number" yields "Institution
     * number:".
     */
    public String getInstitutionNumberLabel() {
        return resources.getString(R.string.institution_number) + ":";
    }

    public String getAccountLabel() {
        return resources.getString(R.string.account);
    }

    public String getAmountLabel() {
        return resources.getString(R.string.amount);
    }

    public String getRecipientInfoLabel() {
        return resources.getString(R.string.recipient_information);
    }

    public String getRecipientBankDetailsLabel() {
        return resources.getString(R.string.recipient_financial_institution_details);
    }

    public String getYesLabel() {
        return resources.getString(R.string.yes);
    }

    public String getNoLabel() {
        return resources.getString(R.string.no);
    }

    public Drawable getPersonIcon() {
        // The single-argument getDrawable is used here and for the other icons, so no theme
        // attributes are resolved.
        return resources.getDrawable(R.drawable.ic_person_dark);
    }

    public Drawable getAccountIcon() {
        return resources.getDrawable(R.drawable.ic_account_dark);
    }

    public Drawable getAmountIcon() {
        return resources.getDrawable(R.drawable.ic_amount_dark);
    }

    public Drawable getBankIcon() {
        return resources.getDrawable(R.drawable.ic_bank_dark);
    }

    public Drawable getReasonIcon() {
        return resources.getDrawable(R.drawable.ic_reason_dark);
    }

    public String getReasonLabel() {
        return resources.getString(R.string.reason_for_wire_transfer);
    }

    /**
     * Layout id for rows without a subtitle; the confirm presenter uses it for the amount and
     * reason rows.
     */
    public int getSimpleRowLayout() {
        return R.layout.row_mortgage_confirm;
    }

    /**
     * Layout id for rows with a subtitle line, used for the customer, account, recipient and bank
     * rows.
     */
    public int getSubtitleRowLayout() {
        return R.layout.row_form_confirm_subtitle;
    }
}
