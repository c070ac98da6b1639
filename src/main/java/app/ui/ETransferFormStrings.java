/*
 * Resolves hint and label text for the profile form rows from Resources and exposes the drawable
 * resource ids shown beside each row. Text is looked up again on every call rather than cached.
 * Both the read and edit presenters take their row text and icons from here.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class ETransferFormStrings extends ResourcesHolder {
    public ETransferFormStrings(Resources resources) {
        super(resources);
    }

    public String getNameHint() {
        return resources.getString(R.string.name);
    }

    public String getLanguageHint() {
        return resources.getString(R.string.language_preferences);
    }

    public String getContactMethodHint() {
        return resources.getString(R.string.contact_method);
    }
    
    public String getEmailAndMobileLabel() {
        return resources.getString(R.string.email_and_mobile);
    }

    /**
     * Reads the same string as getEmailHint, so the label and the hint show identical text. The
     * edit presenter compares a dropdown selection with this value to detect the email-only
     * choice.
     */
    public String getEmailLabel() {
        return resources.getString(R.string.email);
    }

    public String getEmailHint() {
        return resources.getString(R.string.email);
    }

    public String getPhoneHint() {
        return resources.getString(R.string.mobile);
    }

    /**
     * The icon getters return resource ids, not Drawable objects, so the caller resolves them.
     */
    public int getEmailIcon() {
        return R.drawable.ic_envelope_dark;
    }

    public int getLanguageIcon() {
        return R.drawable.ic_language_dark;
    }

    public int getNameIcon() {
        return R.drawable.ic_person_dark;
    }

    public int getNotificationIcon() {
        return R.drawable.ic_notification_preferences_dark;
    }

    public int getPhoneIcon() {
        return R.drawable.ic_phone_dark;
    }
}
