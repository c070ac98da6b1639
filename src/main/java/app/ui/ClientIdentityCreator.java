/*
 * Rebuilds a ClientIdentity from a SafeParcelable-format parcel. It reads field headers until it
 * reaches the end position given by the object header. Field 1 is read as an int and field 2 as a
 * string, and both are then passed to the constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stay when a field is absent: 0 for the int and null for the string.
        int intValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Other ids go to skipUnknownField with their header, so extra fields are tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    stringValue = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd checks that the reads stopped exactly at the end offset taken from the
        // object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Only allocates the array; every slot starts as null.
        return new ClientIdentity[size];
    }
}
