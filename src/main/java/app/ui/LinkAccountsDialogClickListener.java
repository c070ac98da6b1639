/*
 * Forwards a dialog button click to LinkAccountsFragment.dispatch, passing the dialog and the
 * boxed button index in an array along with two fixed integers and the raw index.
 */
package app.ui;

import android.content.DialogInterface;

import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.LinkAccountsFragment;

public final class LinkAccountsDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LinkAccountsFragment.dispatch(new Object[]{dialogInterface, Integer.valueOf(i)}, 976347910, -976347906, i);
    }
}
