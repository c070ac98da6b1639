/*
 * Rewrites a TextView's link spans in place, so that each URLSpan becomes a CustomTabsURLSpan with
 * the same URL and range. Views that are not TextViews, and text that is not Spannable, come back
 * unchanged.
 */
package app.ui;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.helpers.CustomTabsURLSpan;

/**
 * Replaces the URL spans of the text view with custom tabs URL spans
 */
public class LinkTransformationMethod implements TransformationMethod {

    public LinkTransformationMethod() {
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        if(!(view instanceof TextView)) {
            return charSequence;
        }
        TextView textView = (TextView)view;
        // Reads the view's own text rather than the charSequence argument, and later mutates that
        // Spannable directly instead of a copy.
        if(textView.getText() == null || !(textView.getText() instanceof Spannable)) {
            return charSequence;
        }
        Spannable spannable = (Spannable) textView.getText();
        final int length = textView.length();
        final URLSpan[] spans = spannable.getSpans(0, length, URLSpan.class);
        for(URLSpan urlSpan: spans){
            final int start = spannable.getSpanStart(urlSpan);
            final int end = spannable.getSpanEnd(urlSpan);
            String url = urlSpan.getURL();
            // The old span is removed before the new one is set, so each range carries only the
            // custom tabs span. The exclusive flags keep text typed at either edge outside the
            // link.
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new CustomTabsURLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

    }
}
