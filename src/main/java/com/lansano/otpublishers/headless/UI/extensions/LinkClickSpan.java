/*
 * Clickable text span that opens the URL carried by a wrapped URLSpan when tapped, passing the
 * stored context to StringUtils.openUrl.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickSpan extends ClickableSpan {
    public final Context context;
    public final URLSpan urlSpan;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // The URL is read from the wrapped span at click time, not captured when this span is
        // built.
        StringUtils.openUrl(this.context, this.urlSpan.getURL());
    }

    public LinkClickSpan(Context context, URLSpan urlSpan) {
        this.context = context;
        this.urlSpan = urlSpan;
    }
}
