/*
 * Wraps one account-change-events query as a RemoteCall2, holding the account name and event index
 * until callService supplies a bound binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

final class AccountChangeEventsCall implements RemoteCall2 {
    private final String accountName;
    private final int eventIndex;

    AccountChangeEventsCall(String str, int i) {
        this.accountName = str;
        this.eventIndex = i;
    }

    @Override
    public final Object execute(IBinder binder) throws RemoteException, IOException, GoogleAuthException {
        // Builds the request from both fields and sends it over the binder. checkNotNullResult
        // turns a null response into an IOException, and only the response's event list is
        // returned.
        return ((AccountChangeEventsResponse) GoogleAuthUtil.checkNotNullResult(AuthManagerServiceStub.asInterface(binder).getAccountChangeEvents(new AccountChangeEventsRequest().setAccountName(this.accountName).setEventIndex(this.eventIndex)))).getEvents();
    }
}
