/*
 * Supplies the labels, icon ids and layout ids for the rows of a confirmation form: contact
 * information, delivery method, payable to, memo, amount and account. The constructor loads five
 * labels from the given resources once and keeps them in fields, while subclasses and classes in
 * the same package may replace them through the protected setters, each of which refuses null. The
 * account label is instead read fresh on each call, and all icon and layout getters return fixed
 * resource ids.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoConfirmRows extends ResourcesHolder {

    /**
     * These five labels are set in the constructor and change only through the setters below.
     */
    private String contactInfo;
    private String deliveryMethod;
    private String payableTo;
    private String memo;
    private String amount;
    public static final int STABLE = 8;

    public ContactInfoConfirmRows(Resources resources) {
        super(resources);
        Intrinsics.checkNotNullParameter(resources, "");
        // Each label is read once here, so it stays as loaded until a setter replaces it.
        String string = resources.getString(R.string.your_contact_information);
        // Fails with an exception if getString returns null, so every label field is non-null from
        // the start.
        Intrinsics.checkNotNullExpressionValue(string, "");
        this.contactInfo = string;
        String string2 = resources.getString(R.string.email_delivery_method);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        this.deliveryMethod = string2;
        String string3 = resources.getString(R.string.more_cheques_official_payable_to);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        this.payableTo = string3;
        String string4 = resources.getString(R.string.more_cheques_official_memo);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        this.memo = string4;
        String string5 = resources.getString(R.string.amount);
        Intrinsics.checkNotNullExpressionValue(string5, "");
        this.amount = string5;
    }

    public String getContactInfo() {
        return this.contactInfo;
    }

    protected void setContactInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.contactInfo = str;
    }

    public String getDeliveryMethod() {
        return this.deliveryMethod;
    }

    protected void setDeliveryMethod(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.deliveryMethod = str;
    }

    public String getPayableTo() {
        return this.payableTo;
    }

    protected void setPayableTo(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.payableTo = str;
    }

    public String getMemo() {
        return this.memo;
    }

    protected void setMemo(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.memo = str;
    }

    public String getAmount() {
        return this.amount;
    }

    protected void setAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.amount = str;
    }

    public final String getAccountLabel() {
        // Unlike the other labels, this one has no field or setter and is read from the inherited
        // resources on every call.
        String string = this.resources.getString(R.string.account);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    public final int getAccountIcon() {
        // The icon and layout getters return resource ids only; the caller loads the drawable or
        // inflates the layout.
        return R.drawable.ic_account_dark;
    }

    public final int getAmountIcon() {
        return R.drawable.ic_amount_dark;
    }

    public final int getMemoIcon() {
        return R.drawable.ic_reason_dark;
    }

    public final int getPayableToIcon() {
        return R.drawable.ic_person_dark;
    }

    public final int getContactInfoLayout() {
        return R.layout.row_form_confirm_subtitle;
    }

    public final int getDeliveryMethodLayout() {
        return R.layout.row_mortgage_confirm;
    }

    public final int getDeliveryMethodIcon() {
        return R.drawable.ic_employment_status_dark;
    }
}
