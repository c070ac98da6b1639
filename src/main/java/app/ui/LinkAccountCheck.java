/*
 * Turns an Integer argument into a Boolean by passing it, wrapped in an array, to
 * LinkAccountsFragment.dispatch with fixed selector numbers and the current time.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.transfers.link_accounts.LinkAccountsFragment;

public final class LinkAccountCheck implements Callback1 {
    // Forwards the argument through the fragment's static dispatcher
    @Override
    public final Object invoke(Object obj) {
        return (Boolean) LinkAccountsFragment.dispatch(new Object[]{(Integer) obj}, -1358490274, 1358490279, (int) System.currentTimeMillis());
    }
}
