/*
 * Remote callback interface that delivers a Status together with a BeginSignInResult when a
 * sign-in begins.
 */
package app.ui;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;

public interface BeginSignInCallback extends android.os.IInterface {
    void onSignInResult(Status status, BeginSignInResult result) throws android.os.RemoteException;
}
