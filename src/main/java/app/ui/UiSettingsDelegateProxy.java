/*
 * Reads and writes the map's UI control and gesture flags through a remote settings delegate over
 * binder. Each setter writes one int, 1 for true and 0 for false, and sends it with
 * transactOneway. Each getter sends an empty request, decodes a boolean from the reply with
 * ParcelHelper3 and recycles the reply. No state is kept on this side, so every getter asks the
 * remote delegate afresh.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the map UI settings delegate. A setter and its getter have unrelated codes (compass:
 * set 2, get 10; toolbar: set 18, get 19). Check each code against the remote interface on its own,
 * and never infer one from its partner.
 */
public final class UiSettingsDelegateProxy extends RemoteProxy implements UiSettingsDelegate {

    /**
     * Package-private constructor; the descriptor names the remote settings interface these codes
     * belong to.
     */
    UiSettingsDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // The ternary maps true to 1 and false to 0, the int form every setter here uses for a
        // boolean.
        transactOneway(2, newRequestParcel);
    }

    @Override
    public boolean isRotateGesturesEnabled() throws RemoteException {
        Parcel reply = transactAndRead(15, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // This sets one flag for all gestures under code 8; this proxy stores nothing, so any
        // effect on the single gesture getters comes from the remote side.
        transactOneway(8, newRequestParcel);
    }

    @Override
    public boolean isCompassEnabled() throws RemoteException {
        // Getter codes run 9 to 15 for zoom controls, compass, my-location button, scroll, zoom,
        // tilt and rotate, then 17, 19 and 21 for the rest.
        Parcel reply = transactAndRead(10, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Setter codes 1 to 8 cover the basic controls and gestures; the later setters use 16, 18
        // and 20.
        transactOneway(20, newRequestParcel);
    }

    @Override
    public boolean isZoomControlsEnabled() throws RemoteException {
        Parcel reply = transactAndRead(9, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Tilt is set with code 6 and read with code 14.
        transactOneway(6, newRequestParcel);
    }

    @Override
    public boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel reply = transactAndRead(13, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Scroll uses 4 to set and 12 to read; the rotate-or-zoom variant is a separate flag with
        // its own codes.
        transactOneway(4, newRequestParcel);
    }

    @Override
    public boolean isScrollGesturesEnabled() throws RemoteException {
        Parcel reply = transactAndRead(12, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Rotate: set 7, read 15.
        transactOneway(7, newRequestParcel);
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() throws RemoteException {
        Parcel reply = transactAndRead(21, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Code 1 is the zoom controls setter; its getter is 9.
        transactOneway(1, newRequestParcel);
    }

    @Override
    public boolean isTiltGesturesEnabled() throws RemoteException {
        Parcel reply = transactAndRead(14, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        // Zoom gestures: set 5, read 13.
        transactOneway(5, newRequestParcel);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(3, newRequestParcel);
    }

    @Override
    public boolean isMapToolbarEnabled() throws RemoteException {
        Parcel reply = transactAndRead(19, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(18, newRequestParcel);
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() throws RemoteException {
        Parcel reply = transactAndRead(17, newRequestParcel());
        // The indoor level picker is read with 17 and set with 16, just below it.
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(enabled ? 1 : 0);
        transactOneway(16, newRequestParcel);
    }

    @Override
    public boolean isMyLocationButtonEnabled() throws RemoteException {
        // Code 11 reads the my-location button flag set through code 3; nothing is cached, so each
        // call makes a fresh remote trip.
        Parcel reply = transactAndRead(11, newRequestParcel());
        boolean enabled = ParcelHelper3.readBoolean(reply);
        reply.recycle();
        return enabled;
    }
}
