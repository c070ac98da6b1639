/*
 * Rebuilds a Status from a SafeParcel-encoded Parcel, reading fields by id until the object's end:
 * 1 is the code, 2 the message, 3 a PendingIntent and 4 a ConnectionResult, each nested object
 * decoded with its own CREATOR. Absent fields keep 0 or null, and the four values go to Status
 * through HiddenConstructors.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel offset where this object's data stops, and the loop compares
        // dataPosition against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;

        // When an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                // Any other id is passed to skipUnknownField with its header instead of failing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // If a field read runs past end, this throws rather than returning a Status built from
        // misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(Status.class, statusCode, statusMessage, pendingIntent, connectionResult);
    }
}
