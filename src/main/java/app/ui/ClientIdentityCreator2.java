/*
 * Rebuilds a zzs from a Parcel written in SafeParcelReader's tagged format. The object header
 * gives the end offset, and each field before that offset is decoded by its id into a local. The
 * four values are then passed to HiddenConstructors.createExact with their exact parameter types.
 * Fields missing from the parcel keep null or false, and newArray supplies typed zzs arrays.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class ClientIdentityCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        IBinder binder = null;
        boolean flag3 = false;
        boolean flag4 = false;
        // Field order in the parcel does not matter. If an id repeats, the later value overwrites
        // the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping an unknown field still moves the position toward end. The continue
                    // only resumes the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if the reads did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.createExact(zzs.class, new Class<?>[]{String.class, IBinder.class, boolean.class, boolean.class}, packageName, binder, flag3, flag4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
