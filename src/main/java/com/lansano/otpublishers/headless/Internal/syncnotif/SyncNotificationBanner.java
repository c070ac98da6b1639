package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.SyncNotificationView;

/** The consent-sync notice as a short banner at the bottom of the screen: the sync config's title. */
public final class SyncNotificationBanner {

    public SyncNotificationView createView(FragmentActivity activity, OTConfiguration otConfiguration,
                                           OTPublishersHeadlessSDK sdk, SyncNotificationManager manager) {
        return () -> Toast.makeText(activity, manager.syncConfig.optString("title"), Toast.LENGTH_LONG).show();
    }
}
