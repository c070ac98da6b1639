/*
 * Decodes a StreetViewPanoramaOrientation from a safe-parcel. It loops over field headers up to
 * the end given by the object header, takes tilt from field 2 and bearing from field 3, and skips
 * any other id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields stay 0, so an object with no fields decodes as tilt 0 and bearing 0.
        // Constructor order is tilt then bearing, matching field ids 2 and 3.
        float tilt = 0;
        float bearing = 0;
        while (parcel.dataPosition()<end) {
            int header = SafeParcelReader.readHeader(parcel);
            int skip = SafeParcelReader.getFieldId(header);
            switch (skip) {
                case 2:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaOrientation(tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }
}
