package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends InterfaceStub implements PolygonDelegate {
  // Returns the local implementation if the binder lives in this process, otherwise a proxy.
  public static PolygonDelegate asInterface(IBinder binder) {
    // A null binder gives null, so callers must check the result.
    if (binder == null)
      return null;
    // A mismatched descriptor means no local match, and every call goes through the proxy.
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
    return (iInterface instanceof PolygonDelegate) ? (PolygonDelegate)iInterface : new PolygonDelegateProxy(binder);
  }
  
  protected PolygonDelegateStub() {
    super(null);
  }
}
