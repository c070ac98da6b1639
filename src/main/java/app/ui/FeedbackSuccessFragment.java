/*
 * Shows the success screen after feedback is sent. It gives ShortSuccessFragment its header,
 * description and button text from string resources. Both the button and the toolbar action
 * deep-link to the settings destination.
 */
package app.ui;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ShortSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public class FeedbackSuccessFragment extends ShortSuccessFragment {

    public static final String TAG = "FeedbackShortSuccessFragment";

    public FeedbackSuccessFragment() {
        // The page name is set in the constructor, so it is in place before the fragment is
        // attached.
        setPageName(AnalyticsHelper.PageName.PROVIDE_FEEDBACK_SUCCESS);
    }

    @Override
    public void onSuccessClick(View view) {
        DeepLinks.deepLink(this, view).navigate("mbc.mobile.settings");
    }

    @Override
    public CharSequence description() {
        return getMessageText();
    }

    @Override
    public CharSequence header() {
        return getTitleText();
    }

    @Override
    public CharSequence buttonText() {
        return getActionText();
    }

    @Override
    public void toolbarAction() {
        // This goes to the same destination as the button. Casting null to CharSequence picks the
        // deepLink overload that takes no view.
        DeepLinks.deepLink(this, (CharSequence) null).navigate("mbc.mobile.settings");
    }

    protected String getTitleText() {
        return getString(R.string.success);
    }

    protected String getMessageText() {
        return getString(R.string.success_provide_feedback);
    }

    protected String getActionText() {
        return getString(R.string.done);
    }

}
