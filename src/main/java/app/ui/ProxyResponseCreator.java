/*
 * Decodes a ProxyResponse from a safe-parcel Parcel. Field headers are read up to the end given by
 * the object header. Ids 1 to 5 and 1000 are stored, and a nested PendingIntent is rebuilt through
 * its CREATOR. Other ids are skipped, and the values go to HiddenConstructors.create with field
 * 1000 first.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When a field is missing it keeps its default: 0 for the ints, and null for the byte
        // array, the bundle and the PendingIntent.
        int field1 = 0;
        byte[] bytes = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        int field3 = 0;
        PendingIntent pendingIntent = null;
        int field1000 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2 must have been written as a PendingIntent, because its bytes are
                    // handed to PendingIntent.CREATOR.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    field1000 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // After field 1000, the arguments follow the field ids 1 to 5, so the PendingIntent sits
        // second and the byte array last.
        return HiddenConstructors.create(ProxyResponse.class, field1000, field1, pendingIntent, field3, bundle, bytes);
    }
}
