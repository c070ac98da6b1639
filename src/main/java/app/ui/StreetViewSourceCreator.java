/*
 * Decodes a StreetViewSource from a safe-parcel. It reads its single int from field 2, skips any
 * other field, and checks that the position ends at the object's declared end.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewSourceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 2 is absent, so the source is then built from 0.
        int source = 0;
        while (parcel.dataPosition()<end) {
            int header = SafeParcelReader.readHeader(parcel);
            int skip = SafeParcelReader.getFieldId(header);
            switch (skip) {
                case 2:
                    source = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewSource(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewSource[size];
    }
}
