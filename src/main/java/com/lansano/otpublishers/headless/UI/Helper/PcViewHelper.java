package com.lansano.otpublishers.headless.UI.Helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansano.otpublishers.headless.Internal.Event.DisplayReasonEvent;
import com.lansano.otpublishers.headless.Internal.Event.UIEventDispatcher;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.UIProperty.ColorResolver;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;
import com.lansano.otpublishers.headless.UI.extensions.LinkClickSpan;

/**
 * Builds and styles the preference centre's views.
 */
public final class PcViewHelper {

    public static View inflateThemed(Context context, LayoutInflater inflater, ViewGroup container, int layout) {
        return inflater.cloneInContext(context).inflate(layout, container, false);
    }

    /**
     * Lifts the button footer above the scrolling list.
     */
    public void setUpFooter(LinearLayout footer, Context context) {
        footer.setElevation(dp(context, 4));
    }

    /**
     * 11 (dark) when the device is in night mode, 0 otherwise.
     */
    public static int getThemeMode(Context context, OTConfiguration configuration) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? ColorResolver.DARK_MODE : 0;
    }

    /**
     * Shows the text as HTML; its links open through the SDK.
     */
    public void setText(Context context, TextView view, String text) {
        Spannable spannable = new SpannableString(HtmlCompat.fromHtml(text == null ? "" : text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        URLSpan[] links = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan link : links) {
            int start = spannable.getSpanStart(link);
            int end = spannable.getSpanEnd(link);
            spannable.removeSpan(link);
            spannable.setSpan(new LinkClickSpan(context, link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        if (links.length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void setTextAlignment(TextView view, int gravity) {
        view.setGravity(gravity);
    }

    /**
     * A typeface registered in the configuration under fontName wins; otherwise the family and
     * style.
     */
    public void applyFont(TextView view, FontProperty fontProperty, OTConfiguration configuration) {
        if (!StringUtils.isNullOrEmpty(fontProperty.fontName) && configuration != null) {
            Typeface typeface = configuration.getOtTypeFaceMap(fontProperty.fontName);
            if (typeface != null) {
                view.setTypeface(typeface);
                return;
            }
        }
        int style = FontProperty.getTypefaceStyle(view, fontProperty.fontStyle);
        if (!StringUtils.isNullOrEmpty(fontProperty.fontFamily)) {
            view.setTypeface(Typeface.create(fontProperty.fontFamily, style));
        } else {
            TypefaceHelper.applyTypefaceStyle(view, style);
        }
    }

    /**
     * Tints the link's arrows (its compound drawables).
     */
    public static void tintLink(TextView view, String color) {
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setTint(Color.parseColor(color));
            }
        }
    }

    public static void tintImage(ImageView view, String color) {
        view.setColorFilter(Color.parseColor(color));
    }

    /**
     * The screen height (or width) in pixels.
     */
    public static int getScreenSize(Activity activity, boolean height) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return height ? metrics.heightPixels : metrics.widthPixels;
    }

    public void sendEvent(DisplayReasonEvent event, UIEventDispatcher dispatcher) {
        if (dispatcher != null) {
            dispatcher.dispatch(event);
        }
    }

    /**
     * Opens the sheet at full height, fully expanded.
     */
    public void expandDialog(Activity activity, BottomSheetDialog dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        sheet.setLayoutParams(params);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static void copyToClipboard(Context context, TextView view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", view.getText()));
    }

    /**
     * Shows the divider as a bar.
     */
    public static void showDividerBar(View divider) {
        divider.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = divider.getLayoutParams();
        if (params != null) {
            params.height = dp(divider.getContext(), 1);
            divider.setLayoutParams(params);
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
