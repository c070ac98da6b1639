/*
 * Rebuilds a SavePasswordResult from a parcel in SafeParcelReader layout whose only known field,
 * id 1, is a PendingIntent.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordResultCreator implements Parcelable.Creator {
    public SavePasswordResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;

        while(parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            // Other ids are skipped by their length. A missing id 1 leaves the intent null, and a
            // repeated one keeps the last value.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }

        // Throws if reading stopped anywhere but the end offset from validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new SavePasswordResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordResult[size];
    }
}
