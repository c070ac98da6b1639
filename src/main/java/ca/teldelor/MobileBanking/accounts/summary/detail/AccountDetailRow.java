/*
 * Holds one label/value row for the account detail list. The label is a string resource id. The
 * value is either a literal string or a string resource id, and the third constructor adds a click
 * callback and an image flag. Resource ids resolve against a Context only when asked for,
 * returning an empty string when the context is null or the id is not positive.
 */
package ca.teldelor.MobileBanking.accounts.summary.detail;

import android.content.Context;
import android.view.View;

import ca.teldelor.MobileBanking.models.RowItem;

public class AccountDetailRow extends RowItem {

    private int displayNameId;
    private String content;
    private int contentId;
    private boolean image;

    public AccountDetailRow(int displayNameId, String content) {
        this.displayNameId = displayNameId;
        this.content = content;
    }

    public AccountDetailRow(int displayNameId, int contentId) {
        this.displayNameId = displayNameId;
        this.contentId = contentId;
    }

    public AccountDetailRow(int displayNameId, String content, View.OnClickListener callback, boolean image) {

        super(callback);
        this.displayNameId = displayNameId;
        this.content = content;
        this.image = image;
    }

    public String getDisplayName(Context context) {

        return context != null && displayNameId > 0 ? context.getString(displayNameId) : "";
    }

    public String getContent() {

        return content;
    }

    public String getContent(Context context) {

        // The string constructors leave contentId at 0, so for those rows this returns an empty
        // string and getContent() holds the value instead.
        return context != null && contentId > 0 ? context.getString(contentId) : "";
    }

    public int getDisplayNameId() {
        return displayNameId;
    }

    public int getContentId() {
        return contentId;
    }

    public boolean isImage() { return image; }

    public void setImage(boolean image) { this.image = image; }
}
