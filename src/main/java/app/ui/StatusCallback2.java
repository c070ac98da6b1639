package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Delivers the status code returned by the common service as a {@link Status} result. */
final class StatusCallback2 extends NoOpCommonCallbacks {

  private final ApiMethods.ResultDelivery resultDelivery;

  /**
   * resultDelivery receives the Status built from each returned code.
   */
  public StatusCallback2(ApiMethods.ResultDelivery resultDelivery) {
    this.resultDelivery = resultDelivery;
  }

  @Override
  public final void onResult(int code) throws RemoteException {
    // The raw code is wrapped as given, with no check on its value.
    Status status = new Status(code);
    resultDelivery.setResult(status);
  }
}
