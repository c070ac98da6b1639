/*
 * Rebuilds a Scope from a SafeParcel-encoded Parcel. After validating the object header, it reads
 * fields until the object's end, keeps the int from field 1 and the string from field 2, checks
 * the end, and builds the Scope through HiddenConstructors. newArray makes typed Scope arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults apply to absent fields, so a parcel holding only field 2 yields code 0, and a
        // repeated id keeps its last value.
        String value = null;
        int code = 0;

        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Id 1 carries the code and id 2 the string. Their order doesn't matter, and other ids
            // go to skipUnknownField.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Reading must stop exactly at the object's end, or this throws instead of returning a
        // Scope.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(Scope.class, code, value);
    }
}
