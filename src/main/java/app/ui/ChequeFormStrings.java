/*
 * Supplies the labels, icon resource ids, drawables and layout ids for a cheque ordering form and
 * its confirmation rows, all drawn from Android resources. The constructor reads ten strings and
 * records six drawable ids into fields once, so later reads return those stored values unchanged.
 * Getters that read resources on every call instead reflect whatever the resources return at that
 * moment. Protected setters can replace any stored label or icon after construction, while getters
 * returning ids directly, such as the account and person icons and the layouts, cannot be changed
 * that way. getChequeAmountLabel maps raw cheque amount strings to display text.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeFormStrings extends ResourcesHolder {

    private int amountIcon;
    private String amountLabel;
    private String accountNameLabel;
    private int cartIcon;
    private String costLabel;
    private int hashIcon;
    private String jointHolderLabel;
    private String nameLabel;
    private String quantityLabel;
    private String startingNumberLabel;
    private int relationshipIcon;
    private int phoneIcon;
    private int pinIcon;
    private String officialMemo;
    private String addressLabel;
    private String telephoneLabel;

    public static final int DEFAULT_SIZE = 8;

    public ChequeFormStrings(Resources resources) {
        super(resources);
        // Each getString result goes through checkNotNullExpressionValue, which throws if the
        // value is null, so every label field starts non-null.
        String value = resources.getString(R.string.more_cheques_official_memo);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.officialMemo = value;
        value = resources.getString(R.string.amount);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.amountLabel = value;
        value = resources.getString(R.string.name);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.nameLabel = value;
        value = resources.getString(R.string.address);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.addressLabel = value;
        value = resources.getString(R.string.telephone_number);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.telephoneLabel = value;
        value = resources.getString(R.string.quantity);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.quantityLabel = value;
        value = resources.getString(R.string.standard_cheque_starting_number);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.startingNumberLabel = value;
        value = resources.getString(R.string.cost);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.costLabel = value;
        value = resources.getString(R.string.account_name);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.accountNameLabel = value;
        value = resources.getString(R.string.standard_cheque_joint_account_holder);
        Intrinsics.checkNotNullExpressionValue(value, "");
        this.jointHolderLabel = value;
        // Only ids are stored here; no drawable is loaded until a caller resolves the id.
        this.relationshipIcon = R.drawable.ic_relationship_dark;
        this.pinIcon = R.drawable.ic_pin_dark;
        this.phoneIcon = R.drawable.ic_phone_dark;
        this.cartIcon = R.drawable.ic_cart_dark;
        this.hashIcon = R.drawable.ic_hash;
        this.amountIcon = R.drawable.ic_amount_dark;
    }

    public final String getAccountLabel() {
        // Unlike the stored labels, this reads the resource on each call, so it has no backing
        // field and no setter.
        String value = this.resources.getString(R.string.account);
        Intrinsics.checkNotNullExpressionValue(value, "");
        return value;
    }

    public final int getAccountIcon() {
        return R.drawable.ic_account_dark;
    }

    public final int getAmountIcon() {
        return this.amountIcon;
    }

    public final Drawable getAmountDrawable() {
        // Loads a fresh Drawable from the fixed id ic_amount_dark on each call rather than from
        // amountIcon, so setAmountIcon does not affect it.
        Drawable drawable = this.resources.getDrawable(R.drawable.ic_amount_dark);
        Intrinsics.checkNotNullExpressionValue(drawable, "");
        return drawable;
    }

    public final String getAmountLabel() {
        return this.amountLabel;
    }

    public final String getAccountNameLabel() {
        return this.accountNameLabel;
    }

    /**
     * Returns null when amount is null or matches none of the known values. Checks run in order:
     * "50", then the text of standard_cheque_fifty_business, then "100", then both spellings of
     * each duplicate variant. "50 Duplicata", for example, falls through four checks and returns
     * standard_cheque_fifty_duplicate.
     */
    public final String getChequeAmountLabel(String amount) {
        if(Intrinsics.areEqual(amount, "50")) {
            return this.resources.getString(R.string.standard_cheque_fifty);
        }

        // Compared against resource text rather than a literal, so this case matches whatever that
        // string resolves to, and the string is looked up again on every call.
        if(Intrinsics.areEqual(amount, this.resources.getString(R.string.standard_cheque_fifty_business))) {
            return this.resources.getString(R.string.standard_cheque_fifty);
        }

        if(Intrinsics.areEqual(amount, "100")) {
            return this.resources.getString(R.string.standard_cheque_hundred);
        }

        if(Intrinsics.areEqual(amount, "50 Duplicate")) {
            return this.resources.getString(R.string.standard_cheque_fifty_duplicate);
        }

        if(Intrinsics.areEqual(amount, "50 Duplicata")) {
            return this.resources.getString(R.string.standard_cheque_fifty_duplicate);
        }

        if(Intrinsics.areEqual(amount, "100 Duplicate")) {
            return this.resources.getString(R.string.standard_cheque_hundred_duplicate);
        }

        // The last check yields null on a miss instead of throwing, so callers must handle a null
        // label.
        return Intrinsics.areEqual(amount, "100 Duplicata") ? this.resources.getString(R.string.standard_cheque_hundred_duplicate) : null;
    }

    public final int getCartIcon() {
        return this.cartIcon;
    }

    public final String getCostLabel() {
        return this.costLabel;
    }

    /**
     * Layout ids are returned as constants, so no setter can swap them.
     */
    public final int getConfirmSubtitleLayout() {
        return R.layout.row_form_confirm_subtitle;
    }

    /**
     * Like getAmountDrawable, this loads a new Drawable on every call, and no stored icon id backs
     * it.
     */
    public final Drawable getEmploymentStatusDrawable() {
        Drawable drawable = this.resources.getDrawable(R.drawable.ic_employment_status_dark);
        Intrinsics.checkNotNullExpressionValue(drawable, "");
        return drawable;
    }

    public final int getHashIcon() {
        return this.hashIcon;
    }

    public final String getJointHolderLabel() {
        return this.jointHolderLabel;
    }

    public final int getMortgageConfirmLayout() {
        return R.layout.row_mortgage_confirm;
    }

    public final String getNameLabel() {
        return this.nameLabel;
    }

    public final String getQuantityLabel() {
        return this.quantityLabel;
    }

    public final String getStartingNumberLabel() {
        return this.startingNumberLabel;
    }

    public final int getRelationshipIcon() {
        return this.relationshipIcon;
    }

    public final int getPersonIcon() {
        return R.drawable.ic_person_dark;
    }

    public final int getPhoneIcon() {
        return this.phoneIcon;
    }

    public final int getPinIcon() {
        return this.pinIcon;
    }

    public final String getOfficialMemo() {
        return this.officialMemo;
    }

    public final String getAddressLabel() {
        return this.addressLabel;
    }

    public final String getTelephoneLabel() {
        return this.telephoneLabel;
    }

    /**
     * Because these setters are protected in a final class, only code in the same package can
     * reach them; the string setters reject null so the fields stay non-null.
     */
    protected final void setAccountNameLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.accountNameLabel = label;
    }

    protected final void setAddressLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.addressLabel = label;
    }

    /**
     * Icon setters accept any int; nothing here checks that it is a valid drawable id.
     */
    protected final void setAmountIcon(int icon) {
        this.amountIcon = icon;
    }

    protected final void setAmountLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.amountLabel = label;
    }

    protected final void setCartIcon(int icon) {
        this.cartIcon = icon;
    }

    protected final void setCostLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.costLabel = label;
    }

    protected final void setHashIcon(int icon) {
        this.hashIcon = icon;
    }

    protected final void setJointHolderLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.jointHolderLabel = label;
    }

    protected final void setNameLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.nameLabel = label;
    }

    protected final void setQuantityLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.quantityLabel = label;
    }

    protected final void setStartingNumberLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.startingNumberLabel = label;
    }

    protected final void setRelationshipIcon(int icon) {
        this.relationshipIcon = icon;
    }

    protected final void setPhoneIcon(int icon) {
        this.phoneIcon = icon;
    }

    protected final void setPinIcon(int icon) {
        this.pinIcon = icon;
    }

    protected final void setOfficialMemo(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.officialMemo = label;
    }

    protected final void setTelephoneLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "");
        this.telephoneLabel = label;
    }
}
