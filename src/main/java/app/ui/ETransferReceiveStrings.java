/*
 * Looks up the text for the receive e-transfer screens, plus two row layout IDs, from Android
 * resources. Nothing is cached: each getter reads the inherited resources field when it is called.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ETransferReceiveStrings extends ResourcesHolder {
    public ETransferReceiveStrings(Resources resources) {
        super(resources);
    }

    public String getAccountContent() {
        return resources.getString(R.string.receive_e_transfer_account_content);
    }

    public String getNoAccountError() {
        return resources.getString(R.string.receive_e_transfer_no_account_error);
    }

    public String getSecurityQuestionTitle() {
        return resources.getString(R.string.e_transfer_security_question_title);
    }

    public String getAnswer() {
        return resources.getString(R.string.answer);
    }

    /**
     * Returns the same string as getAnswer, so editing that resource changes both the label and
     * the answer text.
     */
    public String getAnswerLabel() {
        return getAnswer();
    }

    public String getMessageTitle() {
        return resources.getString(R.string.receive_e_transfer_message_title);
    }

    /**
     * Delegates to getMessageTitle, so the label and the title always match.
     */
    public String getMessageTitleLabel() {
        return getMessageTitle();
    }

    public String getSpecialCharactersError() {
        return resources.getString(R.string.e_transfer_special_characters_error);
    }

    public String getMinLengthError() {
        // The resource key is used exactly as spelled here; renaming the resource means changing
        // this reference too.
        return resources.getString(R.string.receive_e_transer_min_length_error);
    }

    public String getAnswerEmptyError() {
        return resources.getString(R.string.receive_e_transfer_answer_empty);
    }

    /**
     * Reads a key from the decline_e_transfer group, so that resource is shared by this screen.
     */
    public String getNoAnswerError() {
        return resources.getString(R.string.decline_e_transfer_no_answer_error);
    }

    /**
     * Returns a layout resource ID, not a view; the caller has to inflate it.
     */
    public int getRecipientInputLayout() {
        return R.layout.row_recipient_input;
    }

    public int getConfirmTextLayout() {
        return R.layout.row_confirm_text;
    }
}
