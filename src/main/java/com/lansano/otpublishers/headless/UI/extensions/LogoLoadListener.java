/*
 * Glide request listener for logo images that logs each load outcome and, on failure, retries with
 * a fallback URL. It keeps the image view, size, name and both URLs so the retry can rebuild the
 * load through the static showLogo, which forwards to LogoUtils.loadLogo. The retry is posted to
 * the main looper so that the new load starts on the UI thread.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LogoLoadListener implements RequestListener {
    public final int height;
    public final ImageView imageView;
    public final String name;
    public final String url;
    /**
     * URL tried after the primary url fails; when it equals url, including when both are null, no
     * retry is posted.
     */
    public final String fallbackUrl;
    public final int width;

    public static final void showLogo(ImageView imageView, String logoUrl, int logoWidth, int logoHeight, String logoName) {
        Intrinsics.checkNotNullParameter(imageView, "");
        Intrinsics.checkNotNullParameter(logoName, "");
        // Forwards the image view, URL, height and name to LogoUtils.loadLogo.
        LogoUtils.loadLogo(imageView, logoUrl, logoHeight, logoName);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        OtLogger.log("OneTrust", 3, "Logo shown for " + this.name + " for url " + this.url);
        // Returning false lets Glide go on to set the drawable on the target as usual.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        OtLogger.log("OneTrust", 3, "Logo shown for " + this.name + " failed for url " + this.url);
        // Intrinsics.areEqual compares null-safely, so a null url and a null fallback count as
        // equal and stop the retry.
        if (!Intrinsics.areEqual((Object) this.url, (Object) this.fallbackUrl)) {
            // retry with the fallback url on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    LogoLoadListener.showLogo(LogoLoadListener.this.imageView, LogoLoadListener.this.fallbackUrl, LogoLoadListener.this.width, LogoLoadListener.this.height, LogoLoadListener.this.name);
                }
            });
        }
        // Returning false also lets Glide pass the failure on to the target, for example to show
        // an error drawable, independently of the posted retry.
        return false;
    }

    public LogoLoadListener(int logoWidth, int logoHeight, ImageView imageView, String logoName, String logoUrl, String fallbackLogoUrl) {
        this.name = logoName;
        this.url = logoUrl;
        this.fallbackUrl = fallbackLogoUrl;
        this.imageView = imageView;
        this.width = logoWidth;
        this.height = logoHeight;
    }
}
