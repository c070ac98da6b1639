/*
 * Hands out e-transfer screen labels from the Resources given to the constructor: each text getter
 * looks up one string id at call time, so the value for the current configuration is returned.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ETransferStrings extends ResourcesHolder {

    public ETransferStrings(Resources resources) {
        super(resources);
    }

    public String getFrom() {
        return resources.getString(R.string.from);
    }

    public String getAmount() {
        return resources.getString(R.string.amount);
    }

    public String getReceiveAccountContent() {
        return resources.getString(R.string.receive_e_transfer_account_content);
    }

    public String getSecurityQuestionTitle() {
        return resources.getString(R.string.security_question_title);
    }

    public String getAnswer() {
        return resources.getString(R.string.answer);
    }

    public String getReceiveMessageTitle() {
        return resources.getString(R.string.receive_e_transfer_message_title);
    }

    /**
     * Unlike the other getters this returns the layout id itself, with no resource lookup.
     */
    public int getRowLayout() {
        return R.layout.row_confirm_text;
    }

}
