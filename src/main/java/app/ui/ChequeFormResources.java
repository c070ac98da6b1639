/*
 * Gathers the labels, validation messages, email field labels, an account icon and a layout id
 * used by the official cheque form, loading all of them from the given Resources in the
 * constructor. Callers then read them through getters. Most values can be replaced by subclasses
 * through protected setters that reject null, while the two payable-to validation messages are
 * final and fixed once built. The three icon methods at the end return constant drawable ids and
 * read no state, so any setter call leaves their results unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resources for the official cheque form.
 */
public class ChequeFormResources extends ResourcesHolder {
    /**
     * A compile-time constant: Java inlines the value 8 into every class that reads it, so a
     * change needs those readers recompiled as well.
     */
    public static final int ICON_SIZE = 8;
    /**
     * Held only so getContext can return it; no value below is loaded through this Context.
     */
    private final Context context;
    private String selectAccountText;
    private String pleaseSelectAccountText;
    private String payableToText;
    /**
     * Final and without a setter, unlike its neighbours, so neither a subclass nor code in the
     * package can change these two messages after the constructor assigns them.
     */
    private final String payableToEmptyText;
    private final String payableToNoSpecialCharsText;
    /**
     * Error texts are stored exactly as read; this class neither formats them nor checks any
     * amount itself.
     */
    private String minAmountErrorText;
    private String maxAmountErrorText;
    private String invalidAmountErrorText;
    private String memoText;
    private String bracketErrorText;
    private String amountText;
    private String accountNumberText;
    private String accountNameText;
    private String firstNameText;
    private String lastNameText;
    private String addressText;
    private String phoneNumberText;
    private String emailText;
    private String payableToEmailText;
    private String memoEmailText;
    private String chequeAmountText;
    private String chequeSubjectText;
    /**
     * The getter hands out this same Drawable object, so a caller that changes its bounds or state
     * changes it for every other holder of the reference.
     */
    private Drawable accountIcon;
    /**
     * A plain int with no range check: setLayoutResId accepts any value, including 0, and
     * getLayoutResId returns it unchanged.
     */
    private int layoutResId;

    /**
     * Loads twenty-two strings, one drawable and a layout id in a fixed order; if Resources throws
     * for a missing id, construction aborts and no partly filled object escapes.
     */
    public ChequeFormResources(Resources resources, Context context) {
        super(resources);

        // These null checks run only after super(resources) has already seen the argument; on null
        // each throws at once with an empty message.
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(context, "");

        this.context = context;
        // Each string is copied a single time here, so it keeps the locale in force at
        // construction; a configuration change needs a new instance to pick up new texts.
        String string = resources.getString(R.string.select_the_account);
        Intrinsics.checkNotNullExpressionValue(string, "");
        selectAccountText = string;
        String string2 = resources.getString(R.string.please_select_an_account);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        pleaseSelectAccountText = string2;
        String string3 = resources.getString(R.string.more_cheques_official_payable_to);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        payableToText = string3;
        String string4 = resources.getString(R.string.more_cheques_official_payable_to_empty);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        // A final field must be assigned exactly once before the constructor ends; this is the
        // only write it ever gets.
        payableToEmptyText = string4;
        String string5 = resources.getString(R.string.more_cheques_official_payable_to_nospecialchars);
        Intrinsics.checkNotNullExpressionValue(string5, "");
        payableToNoSpecialCharsText = string5;
        String string6 = resources.getString(R.string.more_cheques_official_min_amount_error);
        Intrinsics.checkNotNullExpressionValue(string6, "");
        minAmountErrorText = string6;
        String string7 = resources.getString(R.string.more_cheques_official_max_amount_error);
        Intrinsics.checkNotNullExpressionValue(string7, "");
        maxAmountErrorText = string7;
        String string8 = resources.getString(R.string.invalid_amount_error);
        Intrinsics.checkNotNullExpressionValue(string8, "");
        invalidAmountErrorText = string8;
        String string9 = resources.getString(R.string.more_cheques_official_memo);
        Intrinsics.checkNotNullExpressionValue(string9, "");
        memoText = string9;
        String string10 = resources.getString(R.string.more_cheques_official_bracket_error);
        Intrinsics.checkNotNullExpressionValue(string10, "");
        bracketErrorText = string10;
        String string11 = resources.getString(R.string.amount);
        Intrinsics.checkNotNullExpressionValue(string11, "");
        amountText = string11;
        String string12 = resources.getString(R.string.teldelor_bank_account_number);
        Intrinsics.checkNotNullExpressionValue(string12, "");
        accountNumberText = string12;
        String string13 = resources.getString(R.string.email_bank_account_name);
        Intrinsics.checkNotNullExpressionValue(string13, "");
        accountNameText = string13;
        String string14 = resources.getString(R.string.email_customer_first_name);
        Intrinsics.checkNotNullExpressionValue(string14, "");
        firstNameText = string14;
        String string15 = resources.getString(R.string.email_customer_last_name);
        Intrinsics.checkNotNullExpressionValue(string15, "");
        lastNameText = string15;
        String string16 = resources.getString(R.string.email_customer_address);
        Intrinsics.checkNotNullExpressionValue(string16, "");
        addressText = string16;
        String string17 = resources.getString(R.string.email_customer_phone_number);
        Intrinsics.checkNotNullExpressionValue(string17, "");
        phoneNumberText = string17;
        String string18 = resources.getString(R.string.email_customer_email);
        Intrinsics.checkNotNullExpressionValue(string18, "");
        emailText = string18;
        String string19 = resources.getString(R.string.email_payable_to);
        Intrinsics.checkNotNullExpressionValue(string19, "");
        payableToEmailText = string19;
        String string20 = resources.getString(R.string.email_memo);
        Intrinsics.checkNotNullExpressionValue(string20, "");
        memoEmailText = string20;
        String string21 = resources.getString(R.string.email_cheque_amount);
        Intrinsics.checkNotNullExpressionValue(string21, "");
        chequeAmountText = string21;
        String string22 = resources.getString(R.string.email_cheque_subject);
        Intrinsics.checkNotNullExpressionValue(string22, "");
        chequeSubjectText = string22;
        // The one-argument getDrawable resolves the drawable with no theme; its result is
        // null-checked the same way as the strings.
        Drawable drawable = resources.getDrawable(R.drawable.ic_account_dark);
        Intrinsics.checkNotNullExpressionValue(drawable, "");
        accountIcon = drawable;
        // Stored without lookup or null check because an int id cannot be null and this class
        // never resolves it to a layout.
        layoutResId = R.layout.row_mortgage_account_empty;
    }

    public Context getContext() {
        return this.context;
    }

    public String getSelectAccountText() {
        return this.selectAccountText;
    }

    /**
     * Protected in Java also opens this to classes in app.ui; the null check preserves the
     * non-null state that the constructor set up.
     */
    protected void setSelectAccountText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.selectAccountText = str;
    }

    public String getPleaseSelectAccountText() {
        return this.pleaseSelectAccountText;
    }

    protected void setPleaseSelectAccountText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.pleaseSelectAccountText = str;
    }

    public String getPayableToText() {
        return this.payableToText;
    }

    protected void setPayableToText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.payableToText = str;
    }

    /**
     * A final getter over a final field, so neither the method nor the value it returns can be
     * altered by a subclass.
     */
    public final String getPayableToEmptyText() {
        return this.payableToEmptyText;
    }

    public final String getPayableToNoSpecialCharsText() {
        return this.payableToNoSpecialCharsText;
    }

    public String getMinAmountErrorText() {
        return this.minAmountErrorText;
    }

    protected void setMinAmountErrorText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.minAmountErrorText = str;
    }

    public String getMaxAmountErrorText() {
        return this.maxAmountErrorText;
    }

    protected void setMaxAmountErrorText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.maxAmountErrorText = str;
    }

    public String getInvalidAmountErrorText() {
        return this.invalidAmountErrorText;
    }

    protected void setInvalidAmountErrorText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.invalidAmountErrorText = str;
    }

    public String getMemoText() {
        return this.memoText;
    }

    protected void setMemoText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.memoText = str;
    }

    public String getBracketErrorText() {
        return this.bracketErrorText;
    }

    /**
     * Same pattern as the other text setters: reject null first, then overwrite, so a failed call
     * leaves the earlier text in place.
     */
    protected void setBracketErrorText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.bracketErrorText = str;
    }

    public String getAmountText() {
        return this.amountText;
    }

    protected void setAmountText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.amountText = str;
    }

    public String getAccountNumberText() {
        return this.accountNumberText;
    }

    protected void setAccountNumberText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.accountNumberText = str;
    }

    public String getAccountNameText() {
        return this.accountNameText;
    }

    protected void setAccountNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.accountNameText = str;
    }

    public String getFirstNameText() {
        return this.firstNameText;
    }

    protected void setFirstNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.firstNameText = str;
    }

    public String getLastNameText() {
        return this.lastNameText;
    }

    protected void setLastNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.lastNameText = str;
    }

    public String getAddressText() {
        return this.addressText;
    }

    protected void setAddressText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.addressText = str;
    }

    public String getPhoneNumberText() {
        return this.phoneNumberText;
    }

    protected void setPhoneNumberText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.phoneNumberText = str;
    }

    public String getEmailText() {
        return this.emailText;
    }

    /**
     * Replacing a text affects only later getter calls; strings already handed out keep their old
     * value.
     */
    protected void setEmailText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.emailText = str;
    }

    public String getPayableToEmailText() {
        return this.payableToEmailText;
    }

    protected void setPayableToEmailText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.payableToEmailText = str;
    }

    public String getMemoEmailText() {
        return this.memoEmailText;
    }

    protected void setMemoEmailText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.memoEmailText = str;
    }

    public String getChequeAmountText() {
        return this.chequeAmountText;
    }

    protected void setChequeAmountText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.chequeAmountText = str;
    }

    public String getChequeSubjectText() {
        return this.chequeSubjectText;
    }

    protected void setChequeSubjectText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.chequeSubjectText = str;
    }

    public Drawable getAccountIcon() {
        return this.accountIcon;
    }

    /**
     * Rejects null so getAccountIcon keeps returning a non-null Drawable; the previous Drawable is
     * simply dropped by this object.
     */
    protected void setAccountIcon(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "");
        this.accountIcon = drawable;
    }

    public int getLayoutResId() {
        return this.layoutResId;
    }

    /**
     * No null check is possible for an int, and no validity check is made, so an invalid id is
     * stored as given.
     */
    protected void setLayoutResId(int i) {
        this.layoutResId = i;
    }

    /**
     * Returns a constant id and reads no field; being final, subclasses cannot change the icon the
     * way they can swap the texts.
     */
    public final int getReasonIconResId() {
        return R.drawable.ic_reason_dark;
    }

    public final int getEmploymentStatusIconResId() {
        return R.drawable.ic_employment_status_dark;
    }

    /**
     * Like the two methods above, the result is fixed at compile time and is unaffected by any
     * setter.
     */
    public final int getAmountIconResId() {
        return R.drawable.ic_amount_dark;
    }
}
