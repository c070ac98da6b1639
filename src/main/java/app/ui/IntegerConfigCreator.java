/*
 * Parcelable.Creator that decodes a zzak holding one int. Field id 1 supplies the value, and if
 * that field is missing the value stays 0. The object is built through HiddenConstructors.create
 * instead of a direct constructor call.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzak;

public final class IntegerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Any field other than 1 is skipped so that extra fields do not stop the decoding. If
            // field 1 appears twice, the last value wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(zzak.class, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
