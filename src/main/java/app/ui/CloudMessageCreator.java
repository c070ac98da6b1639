/*
 * Lets the Android parcel system unmarshal zzd objects. Each object is rebuilt from the strong
 * binder read at the parcel's current position, and newArray allocates a typed zzd array of the
 * requested length.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new zzd(binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
