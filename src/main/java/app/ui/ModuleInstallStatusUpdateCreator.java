/*
 * Rebuilds a ModuleInstallStatusUpdate from a safe-parcel. createFromParcel scans headers up to
 * the end offset and reads five fields: ints for ids 1, 2 and 5 and boxed longs for ids 3 and 4.
 * It passes them to the constructor in field-id order 1 to 5. newArray gives typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The two byte counts are boxed Longs that stay null when fields 3 or 4 are absent. The
        // three ints default to 0, so an empty body yields (0, 0, null, null, 0).
        Long totalBytesToDownload = null;
        int sessionId = 0;
        int installState = 0;
        int errorCode = 0;
        Long bytesDownloaded = null;
        // A repeated field id keeps its last value; ids above 5 go to skipUnknownField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                sessionId = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                installState = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId == 4) {
                totalBytesToDownload = SafeParcelReader.readLongObject(parcel, header);
            } else if (fieldId != 5) {
                // Any id outside 1 to 5, including 0, lands here and is skipped.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                errorCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
