/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel. Id 1 is read as the version code, id 2 as
 * the name and id 3 as the int value; any other id is skipped by its size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class DiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int value = 0;
        int versionCode = 0;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. An
        // absent id keeps its default, so a parcel holding only id 2 "x" yields (0, "x", 0).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 3: {
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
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
        return new FavaDiagnosticsEntity(versionCode, name, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
