/*
 * Decodes a StreetViewPanoramaLink from a safe-parcel. Field 2 supplies the panorama id string and
 * field 3 the bearing float; any other field id is skipped. ensureAtEnd confirms the read stopped
 * at the object's declared end before the link is constructed.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are used when a field is absent. For example, a parcel with only field 3
        // gives a link with a null id and that bearing.
        String panoId = null;
        float bearing = 0;
        while (parcel.dataPosition()<end) {
            int header = SafeParcelReader.readHeader(parcel);
            int skip = SafeParcelReader.getFieldId(header);
            switch (skip) {
                case 2:
                    panoId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaLink(panoId, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLink[size];
    }
}
