/*
 * Rebuilds a zai object from a SafeParcel-encoded Parcel. The object header gives the end offset,
 * and tagged fields are read until that point. Field 1 supplies an int and field 2 a zat. Both
 * values are then passed to HiddenConstructors.create along with zai.class.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class ConnectionStatusCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        zat z = null;
        while (parcel.dataPosition() < i) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                // Unknown field ids are skipped by their encoded size, so extra fields do not stop
                // parsing; absent fields leave j at 0 and z at null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(parcel, k);
                    break;
                case 2:
                    z = SafeParcelReader.createParcelable(parcel, k, zat.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zai.class, j, z);
    }

    public Object[] newArray(int i) {
        return new zai[i];
    }

}
