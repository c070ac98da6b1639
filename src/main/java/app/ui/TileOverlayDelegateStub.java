package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayDelegateStub extends InterfaceStub implements TileOverlayDelegate {
  // Returns the local implementation if the binder lives in this process, otherwise a proxy.
  public static TileOverlayDelegate asInterface(IBinder binder) {
    // A null binder gives null rather than a proxy.
    if (binder == null)
      return null;
    // The descriptor must equal the one the proxy sends, or the local object is never found.
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    return (iInterface instanceof TileOverlayDelegate) ? (TileOverlayDelegate)iInterface : new TileOverlayDelegateProxy(binder);
  }
  
  protected TileOverlayDelegateStub() {
    super(null);
  }
}
