/*
 * Describes how to connect to the common service: the action that starts it, its interface
 * descriptor, and createInterface, which turns the bound binder into a CommonService.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Client for interacting with common services. */
public final class CommonServiceClient extends BaseClient {

  public CommonServiceClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      ConnectionCallbacks3 clientListener,
      ConnectionFailureCallback failureListener) {
    super(context, looper, 39, clientSettings, clientListener, failureListener);
  }

  @Override
  public final IInterface createInterface(IBinder binder) {
    // A null binder gives null instead of a proxy.
    if (binder == null) return null;

    // This is the same descriptor that getInterfaceDescriptor returns. A CommonService in the same
    // process is returned directly; any other binder is wrapped in a new CommonService.
    IInterface inter =
        binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
    return inter instanceof CommonService
        ? (CommonService) inter
        : new CommonService(binder);
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.service.START";
  }

  @Override
  public final String getInterfaceDescriptor() {
    return "com.google.android.gms.common.internal.service.ICommonService";
  }
}
