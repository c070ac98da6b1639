/*
 * Rebuilds a StringToIntConverter from a safe-parcel. createFromParcel reads field 1 as the
 * version code and field 2 as a typed list of zac entries. It then passes both to
 * HiddenConstructors.create. newArray gives typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, while the version code defaults to 0. An empty body
        // thus passes (0, null) to HiddenConstructors.create.
        ArrayList arrayList = null;
        int versionCode = 0;
        // Field ids other than 1 and 2 go to skipUnknownField; a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Each list element is unparcelled by zac.CREATOR, so the list holds zac objects
                // in parcel order.
                arrayList = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(StringToIntConverter.class, versionCode, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
