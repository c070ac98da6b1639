package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzak;

public final class IntegerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int cBd_ = SafeParcelReader.cBd_(parcel);
        int i = 0;
        while (parcel.dataPosition() < cBd_) {
            int cAS_ = SafeParcelReader.cAS_(parcel);
            // Only field 1 is read. Other fields are skipped, and if field 1 is absent the value
            // stays 0.
            if (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(cAS_) != 1) {
                SafeParcelReader.cBc_(parcel, cAS_);
            } else {
                i = SafeParcelReader.cAU_(parcel, cAS_);
            }
        }
        SafeParcelReader.cAJ_(parcel, cBd_);
        return new zzak(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
