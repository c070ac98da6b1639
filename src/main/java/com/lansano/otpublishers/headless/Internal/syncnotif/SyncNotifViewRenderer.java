package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import util.SyncNotifData;

/** Puts a consent-sync notice into its views: the first card shows it, the second is hidden. */
public final class SyncNotifViewRenderer {

    public void updateViews(SyncNotificationManager manager, SyncNotifData data, CardView firstCard, CardView secondCard,
                            TextView firstTextView, TextView secondTextView, Button button, ImageView firstImageView,
                            ImageView secondImageView, OTConfiguration otConfiguration) {
        firstTextView.setText(data.title);
        secondTextView.setText(data.description);
        firstCard.setVisibility(View.VISIBLE);
        secondCard.setVisibility(View.GONE);
    }
}
