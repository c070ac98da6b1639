/*
 * Binder receiver for ICommonCallbacks. Transaction 1 reads an int status from the request and
 * passes it to the subclass's onResult.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub for the {@link CommonCallbacks} binder. Subclasses need to implement {@link
 * #onResult(int)}.
 */
public abstract class CommonCallbacksStub extends BinderStub2 implements CommonCallbacks {

  public CommonCallbacksStub() {
    super("com.google.android.gms.common.internal.service.ICommonCallbacks");
  }

  @Override
  public final boolean onTransactInner(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Any other code returns false, so that transaction is left unhandled.
    if (code != 1) return false;
    int status = data.readInt();
    ParcelUtils3.validateHeader(data);
    onResult(status);
    return true;
  }
}
