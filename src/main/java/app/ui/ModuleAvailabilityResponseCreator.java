package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

/**
 * Reads a ModuleAvailabilityResponse: field 1 is available, field 2 is availabilityStatus.
 */
public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        // Missing fields keep these defaults: false and 0.
        boolean available = false;
        int availabilityStatus = 0;
        // If a field id repeats, the last value read wins; ids other than 1 and 2 go to cBc_.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            int fieldId = SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.cBc_(parcel, header);
                } else {
                    availabilityStatus = SafeParcelReader.cAU_(parcel, header);
                }
            } else {
                available = SafeParcelReader.cAK_(parcel, header);
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        return new ModuleAvailabilityResponse(available, availabilityStatus);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
