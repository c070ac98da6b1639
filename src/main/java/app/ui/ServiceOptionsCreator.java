/*
 * Rebuilds a zzo from a Parcel in SafeParcelReader's tagged format. It reads fields by id up to
 * the end offset taken from the object header, then passes them to HiddenConstructors.create.
 * Absent fields stay null or false, and newArray supplies typed zzo arrays.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzo;

public final class ServiceOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag5 = false;
        boolean flag3 = false;
        String packageName = null;
        boolean flag6 = false;
        IBinder binder = null;
        boolean flag2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 and 4 carry the string and the binder; ids 2, 3, 5 and 6 are booleans. A
            // repeated id keeps its last value, and unknown ids are skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments are passed in field-id order, 1 through 6, not in the order the locals are
        // declared.
        return HiddenConstructors.create(zzo.class, packageName, flag2, flag3, binder, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }
}
