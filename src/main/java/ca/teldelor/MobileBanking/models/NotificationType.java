package ca.teldelor.MobileBanking.models;

import android.content.Context;

import androidx.annotation.StringRes;

import ca.teldelor.MobileBanking.R;

/**
 * How a recipient is told about an e-Transfer: by email, by text message, or both.
 */
public enum NotificationType {
    EMAIL(R.string.email),
    MOBILE(R.string.mobile),
    BOTH(R.string.email_and_mobile);

    @StringRes
    private final int displayText;

    NotificationType(@StringRes int displayText) {
        this.displayText = displayText;
    }

    public String getDisplayText(Context context) {
        return context.getString(displayText);
    }
}
