package com.lansano.otpublishers.headless.UI.extensions;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansano.otpublishers.headless.Internal.StringUtils;

/**
 * Loads a consent screen's logo from its url with Glide.
 */
public final class LogoUtils {

    /**
     * Loads url; a failure is only logged (the url is its own fallback).
     */
    public static void loadLogo(ImageView imageView, String url, int height, String name) {
        Glide.with(imageView)
                .load(url)
                .listener(new LogoLoadListener(imageView.getWidth(), height, imageView, name, url, url))
                .into(imageView);
    }

    /**
     * Loads the logo through the proxy url when there is one, falling back to its own url; the
     * placeholder shows meanwhile and the load gives up after timeoutMs.
     */
    public static void loadLogo(int placeholder, int timeoutMs, ImageView imageView, String proxyUrl, String url, String name) {
        String first = StringUtils.isNullOrEmpty(proxyUrl) ? url : proxyUrl;
        Glide.with(imageView)
                .load(first)
                .placeholder(placeholder)
                .timeout(timeoutMs)
                .listener(new LogoLoadListener(imageView.getWidth(), imageView.getHeight(), imageView, name, first, url))
                .into(imageView);
    }
}
