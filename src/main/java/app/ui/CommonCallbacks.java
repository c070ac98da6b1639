package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

/** Callback interface for the common service. */
public interface CommonCallbacks extends IInterface {
  /**
   * Receives the status code returned by the common service.
   *
   * @param statusCode the returned status code.
   */
  void onResult(int statusCode) throws RemoteException;
}
