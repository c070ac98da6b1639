/*
 * Rebuilds a DeviceMetaData object from a SafeParcel-encoded parcel. createFromParcel reads the
 * object header to find where the object ends. It then walks field headers up to that position,
 * keeping the four known fields and skipping all others, and hands the collected values to
 * HiddenConstructors.create. newArray supplies the typed arrays that the Parcelable framework asks
 * for.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    // MARK: Public Instance Methods
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute end position of this object's data, and the
        // loop stops there so later parcel data is not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The defaults 0, false and 0L stand for any field that is absent from the parcel.
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        long longValue = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field id 1 is the int, 2 the first boolean, 3 the long and 4 the second boolean; any
            // other id is skipped by its encoded size.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading ended anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field-id order: the long (id 3) is passed before the
        // second boolean (id 4).
        return HiddenConstructors.create(DeviceMetaData.class, intValue, firstFlag, longValue, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }
}
