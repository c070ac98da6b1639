/*
 * Supplies the labels and the row layout for the confirmation rows, reading each string from the
 * wrapped Resources on every call rather than caching it. Its six labels use the same string
 * resources as ETransferSuccessResources, and getConfirmLayout is the only layout it offers.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ETransferConfirmResources extends ResourcesHolder {

    public ETransferConfirmResources(Resources resources) {
        super(resources);
    }

    public String getFromLabel() {
        return resources.getString(R.string.from);
    }

    public String getAmountLabel() {
        return resources.getString(R.string.amount);
    }

    public String getAccountLabel() {
        return resources.getString(R.string.receive_e_transfer_account_content);
    }

    public String getSecurityQuestionLabel() {
        return resources.getString(R.string.security_question_title);
    }

    public String getAnswerLabel() {
        return resources.getString(R.string.answer);
    }

    public String getMessageTitleLabel() {
        return resources.getString(R.string.receive_e_transfer_message_title);
    }

    /**
     * Returns a layout resource id, not an inflated view.
     */
    public int getConfirmLayout() {
        return R.layout.row_confirm_text;
    }

}
