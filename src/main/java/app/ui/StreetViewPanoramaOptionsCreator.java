/*
 * Rebuilds StreetViewPanoramaOptions from a Parcel in SafeParcelReader format. It first reads a
 * header that gives where the object's data ends. It then reads each field by id into a local
 * variable, skips ids it does not know, and checks that it stopped exactly at the end. Finally it
 * passes the collected values to HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate holds the end position of this object's data, and the loop below stops when
        // dataPosition reaches it.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        String streetViewPanoramaId = null;
        LatLng position = null;
        Integer zoomLevel = null;
        StreetViewSource streetViewSource = null;
        // Flags are kept as raw bytes starting at 0; a flag missing from the parcel keeps 0, and a
        // missing object field stays null.
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte useViewLifecycleInFragment = 0;
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 11 each map to one value. For example, a parcel holding only fields 3 and 5
            // gives a panorama id and an Integer, leaves camera, position and source null, and
            // leaves all five bytes at 0.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    streetViewPanoramaCamera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    streetViewPanoramaId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    zoomLevel = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    userNavigationEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    panningGesturesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    streetNamesEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    useViewLifecycleInFragment = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    streetViewSource = SafeParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so a parcel with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere other than validate, which rejects a mismatched length.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // The arguments follow field-id order, from 2 through 11.
        return HiddenConstructors.create(StreetViewPanoramaOptions.class, streetViewPanoramaCamera, streetViewPanoramaId, position, zoomLevel, userNavigationEnabled, zoomGesturesEnabled, panningGesturesEnabled, streetNamesEnabled, useViewLifecycleInFragment, streetViewSource);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new StreetViewPanoramaOptions[size];
    }
}
