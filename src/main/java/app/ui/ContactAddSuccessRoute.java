package app.ui;

import android.os.Bundle;
import android.view.View;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.ShortSuccessFragment;

/**
 * Shown after an e-Transfer contact is added. The button starts an e-Transfer to that contact; the
 * toolbar action returns to the transfers landing screen.
 */
public class ContactAddSuccessRoute extends ShortSuccessFragment {
    private static final String CONTACT_ID_KEY = "CONTACT_ID_KEY";

    public static ContactAddSuccessRoute newInstance(String contactId) {
        Bundle args = new Bundle();
        args.putString(CONTACT_ID_KEY, contactId);
        ContactAddSuccessRoute fragment = new ContactAddSuccessRoute();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence header() {
        return getString(R.string.success_exclamation);
    }

    @Override
    public CharSequence description() {
        return getString(R.string.recipient_success_message);
    }

    @Override
    public CharSequence buttonText() {
        return getString(R.string.pay_recipient);
    }

    @Override
    public void onSuccessClick(View view) {
        DeepLinks.from(this, view).openWithArgs(DeepLinks.ETRANSFER, getArguments());
    }

    @Override
    public void toolbarAction() {
        DeepLinks.from(this, (CharSequence) null).open("mbc.mobile.transfers.landing");
    }
}
