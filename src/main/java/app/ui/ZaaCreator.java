/*
 * Rebuilds a zaa object from a safe-parcel. createFromParcel reads field 1 as the version code and
 * field 2 as a nested StringToIntConverter. It then passes both to HiddenConstructors.create.
 * newArray gives typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ZaaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, while the version code defaults to 0. An empty body
        // thus passes (0, null) to HiddenConstructors.create.
        StringToIntConverter stringToIntConverter = null;
        int versionCode = 0;
        // Field ids other than 1 and 2 go to skipUnknownField; a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // The nested converter's own fields are parsed by
                    // StringToIntConverter.CREATOR, which in turn reads its zac entries. This
                    // parcel's loop resumes after that field.
                    stringToIntConverter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(zaa.class, versionCode, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
