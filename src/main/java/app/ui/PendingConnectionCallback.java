/*
 * Holds an error code and extras for a client. When read with an object, it can report a failure
 * through deliverResult after setting the client's state to 1.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

abstract class PendingConnectionCallback extends CallbackProxy
{

    final ClientBase client;
    public final int errorCode;
    public final Bundle extras;

    protected PendingConnectionCallback(ClientBase client1, int i, Bundle bundle)
    {
        super(client1, true);
        client = client1;
        errorCode = i;
        extras = bundle;
    }

    protected abstract boolean checkSuccess();

    @Override
    protected final void read(Object obj)
    {
        // With code 0, nothing is reported if checkSuccess holds, and status 8 is reported
        // otherwise. Any other code is reported as is, together with the extras' pendingIntent
        // when present.
        if(errorCode == 0)
        {
            if(!checkSuccess())
            {
                ClientBase.setState(client, 1, null);
                deliverResult(new ConnectionResult(8, null));
            }
        } else
        {
            ClientBase.setState(client, 1, null);
            deliverResult(new ConnectionResult(errorCode, extras == null ? null : (PendingIntent)extras.getParcelable("pendingIntent")));
        }
    }

    @Override
    protected final void read()
    {
    }

    protected abstract void deliverResult(ConnectionResult connectionresult);
}
