/*
 * The success screen shown after linking an external account. It fills ShortSuccessFragment's
 * header, description and button text from string resources. The button deep-links back into the
 * link-external flow, and the toolbar action deep-links to the transfers landing. The analytics
 * page is set before the base view is built, and the toolbar gets a success title and a close icon
 * in onStart.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ShortSuccessFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public class LinkAccountsSuccessFragment extends ShortSuccessFragment {
    public static final String TAG = "LinkAccountsShortSuccessFragment";

    @Override
    public CharSequence description() {
        return getDetailsText();
    }

    @Override
    public CharSequence header() {
        return getAccountInfoText();
    }

    @Override
    public CharSequence buttonText() {
        return getLinkAnotherText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageName(AnalyticsHelper.PageName.LINK_EXTERNAL_ACCOUNT_SUCCESS);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMainToolbar().configure(getString(R.string.success), Integer.valueOf(R.drawable.ic_close), null);
    }

    /**
     * header(), description() and buttonText() all read these three protected getters, so a
     * subclass can change the texts by overriding them.
     */
    protected String getDetailsText() {
        return getString(R.string.these_details);
    }

    protected String getAccountInfoText() {
        return getString(R.string.your_account_information);
    }

    protected String getLinkAnotherText() {
        return getString(R.string.link_another_account);
    }

    @Override
    public void onSuccessClick(View v) {
        DeepLinks.from(this, v).open("mbc.mobile.transfers.linkexternal");
    }

    @Override
    public void toolbarAction() {
        // No view triggers this action, so a null CharSequence is passed instead.
        DeepLinks.from(this, (CharSequence) null).open("mbc.mobile.transfers.landing");
    }
}
