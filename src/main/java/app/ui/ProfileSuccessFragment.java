package app.ui;

import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ShortSuccessFragment;

/**
 * Shown after the Interac e-Transfer profile is registered; the toolbar action returns to the
 * transfers landing screen.
 */
public class ProfileSuccessFragment extends ShortSuccessFragment {
    @Override
    public CharSequence header() {
        return getString(R.string.e_transfer_profile_registered_success_title);
    }

    @Override
    public CharSequence description() {
        return getString(R.string.e_transfer_profile_registered_success_body);
    }

    @Override
    public CharSequence buttonText() {
        return null;
    }

    @Override
    public void onSuccessClick(View view) {
    }

    @Override
    public void toolbarAction() {
        DeepLinks.from(this, (CharSequence) null).open("mbc.mobile.transfers.landing");
    }
}
