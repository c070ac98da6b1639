/*
 * Client-side TileOverlayDelegate that sends each call as a binder transaction on the overlay's
 * descriptor. Getters go through transactAndRead, read one value from the reply and then recycle
 * it. Setters, remove and clearTileCache write their arguments, go through transactOneway and read
 * nothing back. The transaction codes must match the numbering used by the receiving side, so
 * changing one breaks that call.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that marshals each call into a binder transaction with a fixed code.
 */
public final class TileOverlayDelegateProxy extends RemoteProxy implements TileOverlayDelegate {
  /**
   * Package-private; instances come from TileOverlayDelegateStub.asInterface when the binder is
   * not local.
   */
  TileOverlayDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
  }
  
  @Override
  public final float getZIndex() throws RemoteException {
    Parcel reply = transactAndRead(5, newRequestParcel());
    float zIndex = reply.readFloat();
    // The reply is recycled only after its value is read, since a recycled Parcel must not be read
    // again.
    reply.recycle();
    return zIndex;
  }
  
  @Override
  public final void setZIndex(float zIndex) throws RemoteException {
    Parcel parcel = newRequestParcel();
    parcel.writeFloat(zIndex);
    // Only the float follows the header written by newRequestParcel; the write order must match
    // the order in which the receiver reads.
    transactOneway(4, parcel);
  }
  
  @Override
  public final void setVisible(boolean visible) throws RemoteException {
    Parcel parcel = newRequestParcel();
    // Booleans travel as an int, 1 for true and 0 for false.
    parcel.writeInt(visible ? 1 : 0);
    transactOneway(6, parcel);
  }
  
  @Override
  public final void remove() throws RemoteException {
    transactOneway(1, newRequestParcel());
  }
  
  @Override
  public final boolean isVisible() throws RemoteException {
    Parcel reply = transactAndRead(7, newRequestParcel());
    boolean visible = ParcelHelper3.readBoolean(reply);
    reply.recycle();
    return visible;
  }
  
  @Override
  public final void clearTileCache() throws RemoteException {
    transactOneway(2, newRequestParcel());
  }
  
  @Override
  public final boolean isFadeIn() throws RemoteException {
    Parcel reply = transactAndRead(11, newRequestParcel());
    boolean fadeIn = ParcelHelper3.readBoolean(reply);
    reply.recycle();
    return fadeIn;
  }
  
  @Override
  public final int getHashCode() throws RemoteException {
    Parcel reply = transactAndRead(9, newRequestParcel());
    int hashCode = reply.readInt();
    reply.recycle();
    return hashCode;
  }
  
  @Override
  public final float getTransparency() throws RemoteException {
    Parcel reply = transactAndRead(13, newRequestParcel());
    float transparency = reply.readFloat();
    reply.recycle();
    return transparency;
  }
  
  @Override
  public final void setTransparency(float transparency) throws RemoteException {
    Parcel parcel = newRequestParcel();
    parcel.writeFloat(transparency);
    transactOneway(12, parcel);
  }
  
  @Override
  public final void setFadeIn(boolean fadeIn) throws RemoteException {
    Parcel parcel = newRequestParcel();
    parcel.writeInt(fadeIn ? 1 : 0);
    transactOneway(10, parcel);
  }
  
  @Override
  public final String getId() throws RemoteException {
    Parcel reply = transactAndRead(3, newRequestParcel());
    String id = reply.readString();
    reply.recycle();
    return id;
  }
  
  @Override
  public final boolean equalsDelegate(TileOverlayDelegate other) throws RemoteException {
    Parcel parcel = newRequestParcel();
    // The other overlay is written as an interface reference, so the comparison runs on the
    // receiving side and only its boolean answer comes back.
    ParcelHelper3.writeInterface(parcel, other);
    Parcel reply = transactAndRead(8, parcel);
    boolean equal = ParcelHelper3.readBoolean(reply);
    reply.recycle();
    return equal;
  }
}
