/*
 * Captures a renderer, a manager, notification data, a set of views and a configuration so that
 * one view update can run later through the Runnable interface. When run, every captured value is
 * passed to the renderer's update method. Nothing is computed here.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import androidx.cardview.widget.CardView;
import util.SyncNotifData;

/**
 * All fields are final, so a task always replays exactly the values it was built with.
 */
public final class SyncNotifUpdateTask implements Runnable {

    public final SyncNotifViewRenderer renderer;
    public final SyncNotificationManager manager;
    public final SyncNotifData data;
    public final CardView firstCard;
    public final CardView secondCard;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final Button button;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final OTConfiguration otConfiguration;

    /**
     * Each argument is stored as given; cardView, textView and imageView become the "first" fields
     * and their numbered twins the "second" ones.
     */
    public SyncNotifUpdateTask(SyncNotifViewRenderer renderer, SyncNotificationManager syncNotificationManager,
                        SyncNotifData syncNotifData, CardView cardView, CardView cardView2, TextView textView,
                        TextView textView2, Button button, ImageView imageView, ImageView imageView2,
                        OTConfiguration oTConfiguration) {
        this.renderer = renderer;
        this.manager = syncNotificationManager;
        this.data = syncNotifData;
        this.firstCard = cardView;
        this.secondCard = cardView2;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.button = button;
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.otConfiguration = oTConfiguration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go out in constructor order, and anything updateViews throws reaches whoever
        // runs the task.
        this.renderer.updateViews(this.manager, this.data, this.firstCard, this.secondCard, this.firstTextView,
                this.secondTextView, this.button, this.firstImageView, this.secondImageView, this.otConfiguration);
    }
}
