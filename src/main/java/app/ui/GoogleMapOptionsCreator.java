/*
 * Rebuilds a GoogleMapOptions from a safe-parcel stream. It reads the object header to learn where
 * the object ends, then loops over tagged fields, switching on each field id and storing the value
 * in a matching local. Ids with no case are stepped over, so fields it does not know leave the
 * read intact. ensureAtEnd then checks that the position stopped exactly at that end. The
 * collected values are passed in a fixed order to a constructor invoked through
 * HiddenConstructors.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Byte flags start at -1, and that value is kept for any flag whose field is absent;
        // mapType stays 0 and the boxed values stay null when missing. For example, a parcel
        // holding only field 4 with value 2 yields mapType 2, and every flag stays -1.
        byte camera = -1, compass = -1;
        int mapType = 0;
        CameraPosition cameraPos = null;
        byte rotate = -1, scrollGestures = -1, tiltGestures = -1, zoomGestures = -1, zoomControls = -1, indoorLevelPicker = -1, mapToolbar = -1, ambientMode = -1, liteMode = -1;
        Float minZoom = null, maxZoom = null;
        LatLngBounds cameraTargetBounds = null;
        byte trafficEnabled = -1;
        Integer backgroundColor = null;
        String mapId = null;
        // Each pass consumes one field header and its payload. Field id 13 has no case and goes to
        // the default branch like any unknown id.
        while (parcel.dataPosition()<end) {
            int header = SafeParcelReader.readHeader(parcel);
            int skip = SafeParcelReader.getFieldId(header);
            switch (skip) {
                case 2:
                    camera = SafeParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    compass = SafeParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    mapType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    cameraPos = SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    rotate = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    scrollGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    tiltGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    zoomGestures = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    zoomControls = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    indoorLevelPicker = SafeParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    mapToolbar = SafeParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    ambientMode = SafeParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    liteMode = SafeParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    minZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    maxZoom = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    cameraTargetBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    trafficEnabled = SafeParcelReader.readByte(parcel, header);
                    break;
                case 20:
                    backgroundColor = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 21:
                    mapId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the hidden constructor's parameter list exactly, because
        // values are matched by position, not by name.
        return HiddenConstructors.create(GoogleMapOptions.class, camera, compass, mapType, cameraPos, rotate, scrollGestures, tiltGestures, zoomGestures, zoomControls, indoorLevelPicker, mapToolbar, ambientMode, liteMode, minZoom, maxZoom, cameraTargetBounds, trafficEnabled, backgroundColor, mapId, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed GoogleMapOptions array rather than Object[], so callers can cast the
        // result to the model type.
        return new GoogleMapOptions[size];
    }
}
