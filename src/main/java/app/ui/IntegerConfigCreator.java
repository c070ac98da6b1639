package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzak;

public final class IntegerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int cBd_ = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < cBd_) {
            int cAS_ = SafeParcelReader.readHeader(parcel);
            // Only field 1 is read. Other fields are skipped, and if field 1 is absent the value
            // stays 0.
            if (SafeParcelReader.getFieldId(cAS_) != 1) {
                SafeParcelReader.skipUnknownField(parcel, cAS_);
            } else {
                i = SafeParcelReader.readInt(parcel, cAS_);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, cBd_);
        return HiddenConstructors.create(zzak.class, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
