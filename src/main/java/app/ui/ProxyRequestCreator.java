/*
 * Decodes a ProxyRequest from a safe-parcel Parcel. It reads field headers until the object's end,
 * keeps ids 1 to 5 and 1000, and skips the rest. The values go to HiddenConstructors.create with
 * field 1000 first, followed by fields 1 to 5 in order.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When a field is absent it keeps its default: 0 for the ints and the long, and null for
        // the string, the byte array and the bundle.
        int field1000 = 0;
        int field2 = 0;
        long field3 = 0;
        byte[] bytes = null;
        String field1 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Field 1000 is matched explicitly here, so it is stored rather than skipped as
                // unknown.
                case 1000:
                    field1000 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1000 leads the argument list ahead of field 1, so the constructor reached here
        // must take its values in exactly this order.
        return HiddenConstructors.create(ProxyRequest.class, field1000, field1, field2, field3, bytes, bundle);
    }
}
