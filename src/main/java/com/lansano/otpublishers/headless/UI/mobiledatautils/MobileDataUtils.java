package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

/**
 * Checks the consent screens make before they use their context.
 */
public final class MobileDataUtils {

    /**
     * False (and logged under tag) when there is no context to work with.
     */
    public static boolean isEnabled(Context context, String tag) {
        if (context == null) {
            OtLogger.log("OneTrust", 6, tag + ": no context");
            return false;
        }
        return true;
    }

    /**
     * Shows the dialog in the activity's own sheet theme; without an activity it only logs.
     */
    public static void setDialogStyle(DialogFragment fragment, Activity activity, String tag) {
        if (isEnabled(activity, tag)) {
            fragment.setStyle(DialogFragment.STYLE_NORMAL, 0);
        }
    }

    /**
     * Lays the screen out in the direction of the device's language.
     */
    public static void applyLayoutDirection(String tag, Context context, View view) {
        if (isEnabled(context, tag)) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        }
    }
}
