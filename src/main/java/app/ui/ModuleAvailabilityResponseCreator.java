/*
 * Rebuilds a ModuleAvailabilityResponse from a safe-parcel. createFromParcel scans headers up to
 * the end offset from the object header, taking field 1 as a boolean and field 2 as an int, then
 * builds the response from them in that order. newArray gives typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields keep these defaults, so an empty body yields new
        // ModuleAvailabilityResponse(false, 0).
        boolean available = false;
        int availabilityStatus = 0;
        // If a field id repeats, the last value read wins; ids other than 1 and 2 go to skipUnknownField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    availabilityStatus = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                available = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleAvailabilityResponse(available, availabilityStatus);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
