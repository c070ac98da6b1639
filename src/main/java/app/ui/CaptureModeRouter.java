package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlazo.misnap.params.DocType;

/**
 * Remembers, per document type, whether the intro screen for automatic or manual capture is still
 * to be shown. Both are shown until switched off.
 */
public class CaptureModeRouter {
    private static final String PREFERENCES = "MiSnapWorkflow";

    public static boolean shouldShowAutoScreen(Context context, DocType docType) {
        return preferences(context).getBoolean("ShowAutoScreen" + docType, true);
    }

    public static boolean shouldShowManualScreen(Context context, DocType docType) {
        return preferences(context).getBoolean("ShowManualScreen" + docType, true);
    }

    public static void setShowAutoScreen(Context context, boolean show, DocType docType) {
        preferences(context).edit().putBoolean("ShowAutoScreen" + docType, show).apply();
    }

    public static void setShowManualScreen(Context context, boolean show, DocType docType) {
        preferences(context).edit().putBoolean("ShowManualScreen" + docType, show).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
