/*
 * Reconstructs a zaa from a SafeParcel-encoded Parcel, reading tagged fields until the end offset
 * taken from the object header. Fields 1 and 2 supply ints and field 3 an Intent. All three then
 * go to HiddenConstructors.create with zaa.class, in field order.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResultCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: 0 for both ints and null for the intent.
        int j = 0;
        int k = 0;
        Intent intent = null;
        while (parcel.dataPosition() < i) {
            int l = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(l)) {
                // Any other field id is skipped by its encoded size.
                default:
                    SafeParcelReader.skipUnknownField(parcel, l);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(parcel, l);
                    break;
                case 2:
                    k = SafeParcelReader.readInt(parcel, l);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, l, Intent.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zaa.class, j, k, intent);
    }

    public Object[] newArray(int i) {
        return new zaa[i];
    }
}
