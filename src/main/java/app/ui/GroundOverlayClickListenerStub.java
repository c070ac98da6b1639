/*
 * Receives ground-overlay click notices over Binder. It converts the binder in the request into a
 * zzv through zzu.zzb and hands it to onGroundOverlayClick, which a subclass implements. Only code
 * 1 is accepted, and every other code returns false without a reply.
 */
package app.ui;

import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.internal.maps.zzv;

import android.os.Parcel;
import android.os.RemoteException;

    public abstract class GroundOverlayClickListenerStub extends InterfaceStub implements GroundOverlayClickListener {
        public GroundOverlayClickListenerStub() {
            super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
        }

        @Override
        public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            // The overlay is read as a strong binder and then wrapped by zzu.zzb; the
            // trailing-data check runs only after this single argument is consumed.
            zzv groundOverlay = zzu.zzb(data.readStrongBinder());
            ParcelHelper3.enforceNoDataAvail(data);
            onGroundOverlayClick(groundOverlay);
            reply.writeNoException();
            return true;
        }
    }
