/*
 * Rebuilds a zzq from a Parcel in SafeParcelReader's tagged format. The object header gives the
 * end offset, each tagged field up to it is decoded by id, and the four values go to
 * HiddenConstructors.create. Missing fields default to false, null or 0, and newArray supplies
 * typed zzq arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int integer1 = 0;
        String providerName = null;
        boolean val = false;
        int integer2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Id 1 is a boolean, 2 a string, and 3 and 4 are ints. Unknown ids are skipped, and a
            // repeated id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    val = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    providerName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    integer1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    integer2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The values are passed in field-id order: id 1 first, then 2, 3 and 4.
        return HiddenConstructors.create(zzq.class, val, providerName, integer1, integer2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzq[i];
    }
}
