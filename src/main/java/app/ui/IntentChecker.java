/*
 * Static check that treats a null intent as not resolvable and otherwise returns
 * IntentReceiverBase.checkIntent's answer for the intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

public abstract class IntentChecker extends IntentReceiverBase {

    public static boolean isResolvableIntent(Context context, Intent intent) {
        if (intent == null)
            return false;
        return IntentReceiverBase.checkIntent(intent);
    }

}
