package ca.teldelor.MobileBanking.helpers;

import android.text.style.URLSpan;
import android.view.View;

import app.ui.ExternalLinkHelper;

/**
 * This class extends {@link URLSpan} to use Chrome Custom Tabs library, if possible.
 */

public class CustomTabsURLSpan extends URLSpan {

    public CustomTabsURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        String url = getURL();
        // If ExternalLinkHelper throws, URLSpan's default click handling opens the URL with an
        // ACTION_VIEW intent.
        try {
            ExternalLinkHelper.openLink(widget.getContext(), url, null, url);
        } catch (Exception e) {
            super.onClick(widget);
        }
    }

}
