package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.view.View;

public final class DeviceHelper {

    /**
     * True when the layout runs right to left, so text aligns to the end.
     */
    public static boolean useEndAlignment(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
