package app.ui;

import android.os.RemoteException;

/** Operation that calls the common service and delivers the returned status. */
final class CommonOperation extends StatusResultBase {
  CommonOperation(CommonClient commonClient, ApiClient client) {
    super(client);
  }

  @Override
  public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
    // Assumes a client built by CommonClientBuilder under CommonApis.CLIENT_KEY. Any other client
    // type throws ClassCastException.
    CommonServiceClient client = (CommonServiceClient) anyClient;
    CommonService service = (CommonService) client.getService();
    // Passes this operation as the delivery target, so the callback completes it.
    service.requestStatus(new StatusCallback2(this));
  }
}
