/*
 * Supplies labels, layout ids and chevron icons for the success presenter's rows; strings are read
 * from the wrapped Resources on each call, while the layout and drawable getters return resource
 * ids. The six detail labels use the same string resources as ETransferConfirmResources, and the
 * remaining members serve the see-more toggle row.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ETransferSuccessResources extends ResourcesHolder {

    public ETransferSuccessResources(Resources resources) {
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
     * Shown while details are collapsed, both when the toggle row is first built and after
     * collapsing; getFewerDetailsLabel replaces it once expanded.
     */
    public String getSeeMoreLabel() {
        return resources.getString(R.string.success_see_more);
    }

    public String getFewerDetailsLabel() {
        return resources.getString(R.string.fewer_details);
    }

    /**
     * Pairs with the collapsed state and is set by toggleRows on collapsing; the toggle row starts
     * with no image at all.
     */
    public int getChevronDownIcon() {
        return R.drawable.ic_chevron_down_active;
    }

    public int getDetailsLayout() {
        return R.layout.row_success_details;
    }

    /**
     * Layout for the six detail rows; the toggle row uses getDetailsLayout instead.
     */
    public int getFormLayout() {
        return R.layout.row_form;
    }

    public int getChevronUpIcon() {
        return R.drawable.ic_chevron_up_active;
    }
}
