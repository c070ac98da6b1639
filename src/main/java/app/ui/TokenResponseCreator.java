/*
 * Rebuilds a zzaz from a safe-parcel. The header gives the end position, and each field is read by
 * its id until the position reaches that end.
 */
package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaz;

public final class TokenResponseCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String text = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is an int, field 2 a string and field 3 a byte array; any other id is
            // skipped, so unknown fields don't stop the read.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                } else {
                    text = SafeParcelReader.createString(parcel, header);
                }
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fields that never appear keep their defaults, so a parcel with only field 2 gives number
        // 0 and null bytes. This call checks that the read stopped exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(zzaz.class, number, text, bytes);
    }
}
