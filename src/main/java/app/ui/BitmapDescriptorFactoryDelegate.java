/*
 * Declares the bitmap-descriptor factory calls made across a Binder boundary. Each returns an
 * IObjectWrapper handle to the built descriptor and throws RemoteException when the remote call
 * fails. BitmapDescriptorFactoryProxy implements it by sending each call as a Binder transaction.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.PinConfig;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper defaultMarker() throws RemoteException;

    IObjectWrapper defaultMarker(float f) throws RemoteException;

    IObjectWrapper fromAsset(String str) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper fromFile(String str) throws RemoteException;

    IObjectWrapper fromPath(String str) throws RemoteException;

    IObjectWrapper fromPinConfig(PinConfig pinConfig) throws RemoteException;

    IObjectWrapper fromResource(int i) throws RemoteException;
}
