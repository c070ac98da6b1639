/*
 * Rebuilds a zam from a SafeParcel. Id 1 is the version code, id 2 a string key and id 3 a nested
 * FastJsonResponse.Field read through Field.CREATOR. Other ids are skipped, and absent ones stay 0
 * or null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zam;

public final class FieldWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String key = null;
        // Null if id 3 is missing; the zam is still built with it.
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 3: {
                    field = (FastJsonResponse.Field)SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                    continue;
                }
                case 2: {
                    key = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Passes version, key and field in id order.
        Object result = HiddenConstructors.create(zam.class, versionCode, key, field);
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zam[size];
    }
}
