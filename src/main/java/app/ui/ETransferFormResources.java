/*
 * Adds validation error messages and dropdown adapters on top of the shared form strings and
 * icons. The constructor reads the five messages from Resources once and caches them in fields, so
 * they keep the text of the configuration active at construction. Protected setters let subclasses
 * replace a cached message. The stored Context is used only to build the adapters for the language
 * and contact-method dropdowns.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.models.NotificationType;

public class ETransferFormResources extends ETransferFormStrings {

    private String noNameMessage;
    private String noPhoneMessage;
    private String invalidPhoneMessage;
    private String noEmailMessage;
    private String invalidEmailMessage;
    private final Context context;

    /**
     * Resources must be non-null here, because the superclass keeps it and all five messages are
     * looked up before the constructor returns.
     */
    public ETransferFormResources(Resources resources, Context context) {
        super(resources);

        this.context = context;

        String errorString = resources.getString(ca.teldelor.MobileBanking.R.string.e_transfer_profile_no_name);
        noNameMessage = errorString;
        errorString = resources.getString(ca.teldelor.MobileBanking.R.string.e_transfer_profile_no_phone);
        noPhoneMessage = errorString;
        errorString = resources.getString(ca.teldelor.MobileBanking.R.string.recipient_invalid_phone_number);
        invalidPhoneMessage = errorString;
        errorString = resources.getString(ca.teldelor.MobileBanking.R.string.e_transfer_profile_no_email);
        noEmailMessage = errorString;
        errorString = resources.getString(ca.teldelor.MobileBanking.R.string.recipient_invalid_email);
        invalidEmailMessage = errorString;
    }

    public Context getContext() {
        return context;
    }

    public String getNoNameMessage() {
        return noNameMessage;
    }

    protected void setNoNameMessage(String str) {
        noNameMessage = str;
    }

    public String getNoPhoneMessage() {
        return noPhoneMessage;
    }

    protected void setNoPhoneMessage(String str) {
        noPhoneMessage = str;
    }

    public String getInvalidPhoneMessage() {
        return invalidPhoneMessage;
    }

    protected void setInvalidPhoneMessage(String str) {
        invalidPhoneMessage = str;
    }

    public String getNoEmailMessage() {
        return noEmailMessage;
    }

    protected void setNoEmailMessage(String str) {
        noEmailMessage = str;
    }

    public String getInvalidEmailMessage() {
        return invalidEmailMessage;
    }

    protected void setInvalidEmailMessage(String str) {
        invalidEmailMessage = str;
    }

    /**
     * Only the exact strings "English" and "Français" are recognised, each mapped to its localized
     * resource string. Any other value, including null or a different case such as "english",
     * returns null.
     */
    public String getLocalizedLanguage(String str) {
        if ("English".equals(str)) {
            return resources.getString(ca.teldelor.MobileBanking.R.string.english);
        } else if ("Français".equals(str)) {
            return resources.getString(ca.teldelor.MobileBanking.R.string.francais);
        }

        return null;
    }

    /**
     * The adapter is built from the Context stored at construction.
     */
    public LanguageSelectAdapter createLanguageAdapter(String language) {
        return new LanguageSelectAdapter(getContext());
    }

    /**
     * The two choices are added in a fixed order, email first and then email-and-mobile. The edit
     * presenter maps a selected string back to a NotificationType by comparing it with these same
     * two labels, so the labels must stay distinct.
     */
    public StringSelectAdapter createNotificationAdapter(NotificationType type) {
        StringSelectAdapter adapter = new StringSelectAdapter(getContext());
        adapter.add(getEmailLabel());
        adapter.add(getEmailAndMobileLabel());

        return adapter;
    }
}
