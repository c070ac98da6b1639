/*
 * Rebuilds a StreetViewPanoramaLocation from a SafeParcelable parcel. Field 2 is an array of
 * links, field 3 the LatLng position and field 4 the panorama id string, and all three are passed
 * to the public constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Each of these stays null when its field is missing, and the constructor then receives that
      // null.
      StreetViewPanoramaLink[] links = null;
      LatLng position = null;
      String panoId = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            // Each array element is built through StreetViewPanoramaLink.CREATOR.
            links = SafeParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
            break;
         case 3:
            position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 4:
            panoId = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unrecognised ids are skipped by their size, which keeps the parcel position in step
            // with the field headers.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StreetViewPanoramaLocation(links, position, panoId);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StreetViewPanoramaLocation[size];
   }
}
