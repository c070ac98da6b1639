package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.SyncNotificationView;

/** The consent-sync notice as a dialog: the sync config's title and description, closed after the duration. */
public final class SyncNotificationDialog {

    public SyncNotificationView createView(FragmentActivity activity, OTConfiguration otConfiguration,
                                           OTPublishersHeadlessSDK sdk, SyncNotificationManager manager) {
        return () -> {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(manager.syncConfig.optString("title"))
                    .setMessage(manager.syncConfig.optString("description"))
                    .show();
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable dismiss = dialog::dismiss;
            handler.postDelayed(dismiss, manager.duration);
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacks(dismiss);
                    dialog.dismiss();
                }
            });
        };
    }
}
