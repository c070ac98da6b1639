package app.ui;

import android.os.RemoteException;

/** Common callbacks that ignore the returned status code. */
public class NoOpCommonCallbacks extends CommonCallbacksStub {
  /**
   * Drops the status. Subclasses override this to deliver it.
   */
  @Override
  public void onResult(int statusCode) throws RemoteException {}
}
