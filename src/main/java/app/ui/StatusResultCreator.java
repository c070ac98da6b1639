/*
 * Rebuilds a zzl from a safe-parcel encoded parcel. It reads the object header, walks each field
 * header up to the end position, keeps field 1 as a Status and skips the rest, and then wraps the
 * status in a new zzl.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzl;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the object's end position in the parcel, and it bounds the loop
        // below.
        int size = SafeParcelReader.validateObjectHeader(in);
        // If field 1 never appears, status stays null and the zzl wraps null.
        Status status = null;
        while (in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            // Only a header giving 1 fills status; every other header is passed to skipUnknownField and
            // dropped.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(in, header);
            } else {
                status = SafeParcelReader.createParcelable(in, header, Status.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(in, size);
        return new zzl(status);
    }

    @Override
    public final Object[] newArray(int i) {
        // Satisfies Parcelable.Creator by allocating a zzl array of the requested length.
        return new zzl[i];
    }
}
