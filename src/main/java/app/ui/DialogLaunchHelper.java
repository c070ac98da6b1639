package app.ui;

import android.content.Context;

/**
 * Opens links through {@link ExternalLinkHelper} with the context and page name of a tracked screen.
 */
public final class DialogLaunchHelper {
    /**
     * Opens the link from a fragment and passes along the fragment's page name.
     */
    public static final void open(ExternalLinkHelper helper, BaseTrackedFragment fragment, String url, CharSequence htmlText) {
        Context context = fragment.requireContext();
        ExternalLinkHelper.openLink(context, url, fragment.getPageName(), htmlText);
    }

    /**
     * Dialog variant; context and page name come from the dialog fragment.
     */
    public static final void open(ExternalLinkHelper helper, BaseFragment activity, String url, CharSequence htmlText) {
        Context context = activity.requireContext();
        ExternalLinkHelper.openLink(context, url, activity.getPageName(), htmlText);
    }

    /**
     * Same inputs as open, but routed to ExternalLinkHelper.openInCustomTab.
     */
    public static final void openDialog(ExternalLinkHelper helper, BaseTrackedFragment fragment, String url, CharSequence htmlText) {
        Context context = fragment.requireContext();
        ExternalLinkHelper.openInCustomTab(context, url, fragment.getPageName(), htmlText);
    }

    public static final void openDialog(ExternalLinkHelper helper, BaseFragment activity, String url, CharSequence htmlText) {
        Context context = activity.requireContext();
        ExternalLinkHelper.openInCustomTab(context, url, activity.getPageName(), htmlText);
    }
}
