/*
 * Rebuilds a zac object from a safe-parcel. createFromParcel reads field headers up to the end
 * offset taken from the object header. It keeps field 1 as the version code, field 2 as a string
 * and field 3 as an int, then passes all three to HiddenConstructors.create. newArray supplies
 * typed zac arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ConverterZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults. An empty body therefore produces a
        // null string with a zero version code and a zero int.
        String stringValue = null;
        int versionCode = 0;
        int intValue = 0;
        // Field ids other than 1, 2 and 3 go to skipUnknownField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                stringValue = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(zac.class, versionCode, stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
