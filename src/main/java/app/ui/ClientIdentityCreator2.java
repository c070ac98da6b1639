package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class ClientIdentityCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        String packageName = null;
        IBinder binder = null;
        boolean flag3 = false;
        boolean flag4 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            switch (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header)) {
                case 1:
                    packageName = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.cAT_(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.cAK_(parcel, header);
                    break;
                case 4:
                    flag4 = SafeParcelReader.cAK_(parcel, header);
                    break;
                default:
                    SafeParcelReader.cBc_(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        return new zzs(packageName, binder, flag3, flag4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
