/*
 * Represents one clear-token request as a RemoteCall2 that callService runs against the bound auth
 * service.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

final class ClearTokenCall implements RemoteCall2 {
  private final Bundle extras;
  private final String token;

  ClearTokenCall(String str, Bundle bundle) {
    this.token = str;
    this.extras = bundle;
  }

  @Override
  public final Object execute(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException {
    Bundle bundle = (Bundle) GoogleAuthUtil.checkNotNullResult(
        AuthManagerServiceStub.asInterface(iBinder).getAccountOptions(this.token, this.extras));
    // The error text is read first so it can serve as the exception message. getBoolean yields
    // false for a missing "booleanResult", so only an explicit true returns null.
    String string = bundle.getString("Error");
    if (bundle.getBoolean("booleanResult")) {
      return null;
    }
    throw new GoogleAuthException(string);
  }
}
