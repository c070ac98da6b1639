package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        int integer1 = 0;
        String providerName = null;
        boolean val = false;
        int integer2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            switch (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header)) {
                case 1:
                    val = SafeParcelReader.cAK_(parcel, header);
                    break;
                case 2:
                    providerName = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 3:
                    integer1 = SafeParcelReader.cAU_(parcel, header);
                    break;
                case 4:
                    integer2 = SafeParcelReader.cAU_(parcel, header);
                    break;
                default:
                    SafeParcelReader.cBc_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        return new zzq(val, providerName, integer1, integer2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
