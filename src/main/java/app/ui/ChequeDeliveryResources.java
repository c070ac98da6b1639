/*
 * Loads the labels and messages for the official cheque delivery form once, from the given
 * Resources, and keeps them in fields that callers read through getters. The constructor fetches
 * all sixteen strings eagerly and rejects any null, so after construction every text field holds a
 * non-null value. Subclasses can swap a text through the protected setters, each of which also
 * refuses null, or override the non-final getters. The one final method at the end returns a fixed
 * drawable id and reads no state.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resources for the official cheque delivery form.
 */
public class ChequeDeliveryResources extends ResourcesHolder {
    /**
     * A compile-time constant, so Java copies the value 8 into every class that reads it; changing
     * it means recompiling those readers too.
     */
    public static final int ICON_SIZE = 8;
    /**
     * Kept only so getContext can hand it back; every string below is read from the Resources
     * argument, not from this Context.
     */
    private final Context context;
    /**
     * The text fields are not final so the protected setters can replace them after construction;
     * each getter returns whatever value was stored last.
     */
    private String companyNameText;
    private String attentionOfText;
    private String bracketErrorText;
    private String invalidNameText;
    private String deliveryMethodText;
    private String sendToAddressText;
    private String courierText;
    private String mailText;
    private String yesText;
    private String noText;
    private String newAddressText;
    private String signatureRequiredText;
    private String officialChequeDeliveryText;
    private String deliverToText;
    private String deliveryAttentionOfText;
    private String deliveryAddressText;

    /**
     * Fetches the strings in a fixed order and stores each in its field; if Resources throws for a
     * missing id, construction stops, so no half-filled instance reaches a caller.
     */
    public ChequeDeliveryResources(Resources resources, Context context) {
        super(resources);

        // These checks run only after super(resources) has already received the argument; either
        // one throws at once on null, with an empty message.
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(context, "");

        this.context = context;
        // Strings are copied here a single time, so they keep the locale active at construction;
        // seeing texts for a new configuration needs a new instance.
        String string = resources.getString(R.string.more_cheques_official_name_company_name);
        // getString carries no nullability guarantee for Kotlin, so each result is checked before
        // it goes into a field that must never hold null.
        Intrinsics.checkNotNullExpressionValue(string, "");
        companyNameText = string;
        String string2 = resources.getString(R.string.more_cheques_official_to_the_attention_of);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        attentionOfText = string2;
        String string3 = resources.getString(R.string.more_cheques_official_bracket_error);
        Intrinsics.checkNotNullExpressionValue(string3, "");
        bracketErrorText = string3;
        String string4 = resources.getString(R.string.more_cheques_official_please_enter_a_valid_name);
        Intrinsics.checkNotNullExpressionValue(string4, "");
        invalidNameText = string4;
        String string5 = resources.getString(R.string.email_delivery_method);
        Intrinsics.checkNotNullExpressionValue(string5, "");
        deliveryMethodText = string5;
        String string6 = resources.getString(R.string.email_send_to_address);
        Intrinsics.checkNotNullExpressionValue(string6, "");
        sendToAddressText = string6;
        String string7 = resources.getString(R.string.email_courier);
        Intrinsics.checkNotNullExpressionValue(string7, "");
        courierText = string7;
        String string8 = resources.getString(R.string.email_mail);
        Intrinsics.checkNotNullExpressionValue(string8, "");
        mailText = string8;
        String string9 = resources.getString(R.string.email_yes);
        Intrinsics.checkNotNullExpressionValue(string9, "");
        yesText = string9;
        String string10 = resources.getString(R.string.email_no);
        Intrinsics.checkNotNullExpressionValue(string10, "");
        noText = string10;
        String string11 = resources.getString(R.string.email_new_address);
        Intrinsics.checkNotNullExpressionValue(string11, "");
        newAddressText = string11;
        String string12 = resources.getString(R.string.email_signature_required);
        Intrinsics.checkNotNullExpressionValue(string12, "");
        signatureRequiredText = string12;
        String string13 = resources.getString(R.string.email_official_cheque_delivery);
        Intrinsics.checkNotNullExpressionValue(string13, "");
        officialChequeDeliveryText = string13;
        String string14 = resources.getString(R.string.email_deliver_to);
        Intrinsics.checkNotNullExpressionValue(string14, "");
        deliverToText = string14;
        String string15 = resources.getString(R.string.email_delivery_to_attention_of);
        Intrinsics.checkNotNullExpressionValue(string15, "");
        deliveryAttentionOfText = string15;
        String string16 = resources.getString(R.string.email_delivery_address);
        Intrinsics.checkNotNullExpressionValue(string16, "");
        deliveryAddressText = string16;
    }

    public Context getContext() {
        return this.context;
    }

    public String getCompanyNameText() {
        return this.companyNameText;
    }

    /**
     * Protected in Java also admits classes in app.ui, not just subclasses; the null check keeps
     * the constructor's non-null invariant after a swap.
     */
    protected void setCompanyNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.companyNameText = str;
    }

    public String getAttentionOfText() {
        return this.attentionOfText;
    }

    protected void setAttentionOfText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.attentionOfText = str;
    }

    public String getBracketErrorText() {
        return this.bracketErrorText;
    }

    protected void setBracketErrorText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.bracketErrorText = str;
    }

    public String getInvalidNameText() {
        return this.invalidNameText;
    }

    protected void setInvalidNameText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.invalidNameText = str;
    }

    public String getDeliveryMethodText() {
        return this.deliveryMethodText;
    }

    protected void setDeliveryMethodText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.deliveryMethodText = str;
    }

    public String getSendToAddressText() {
        return this.sendToAddressText;
    }

    protected void setSendToAddressText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.sendToAddressText = str;
    }

    public String getCourierText() {
        return this.courierText;
    }

    /**
     * Same pattern as every other setter: reject null first, then overwrite, so a failed call
     * leaves the old text in place.
     */
    protected void setCourierText(String courierText) {
        Intrinsics.checkNotNullParameter(courierText, "");
        this.courierText = courierText;
    }

    public String getMailText() {
        return this.mailText;
    }

    protected void setMailText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.mailText = str;
    }

    public String getYesText() {
        return this.yesText;
    }

    protected void setYesText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.yesText = str;
    }

    public String getNoText() {
        return this.noText;
    }

    protected void setNoText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.noText = str;
    }

    public String getNewAddressText() {
        return this.newAddressText;
    }

    protected void setNewAddressText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.newAddressText = str;
    }

    public String getSignatureRequiredText() {
        return this.signatureRequiredText;
    }

    protected void setSignatureRequiredText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.signatureRequiredText = str;
    }

    public String getOfficialChequeDeliveryText() {
        return this.officialChequeDeliveryText;
    }

    /**
     * Replacing a text changes only what later getter calls return; a caller that already read the
     * old string keeps its copy.
     */
    protected void setOfficialChequeDeliveryText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.officialChequeDeliveryText = str;
    }

    public String getDeliverToText() {
        return this.deliverToText;
    }

    protected void setDeliverToText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.deliverToText = str;
    }

    public String getDeliveryAttentionOfText() {
        return this.deliveryAttentionOfText;
    }

    protected void setDeliveryAttentionOfText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.deliveryAttentionOfText = str;
    }

    public String getDeliveryAddressText() {
        return this.deliveryAddressText;
    }

    /**
     * This is the last of the text setters; like the rest it performs no other check on content,
     * so an empty string is accepted.
     */
    protected void setDeliveryAddressText(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.deliveryAddressText = str;
    }

    /**
     * Returns a constant drawable id that depends on neither the Resources nor any field; being
     * final, it cannot be overridden the way the text getters can.
     */
    public final int getEmploymentStatusIconResId() {
        return R.drawable.ic_employment_status_dark;
    }
}
