/*
 * Rebuilds a StreetViewPanoramaCamera from a SafeParcelable parcel. It reads zoom, tilt and
 * bearing from fields 2, 3 and 4 and passes them to the public constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Missing fields default to 0.0. For example, a parcel holding only field 2 set to 5.0 gives
      // the constructor zoom 5, tilt 0 and bearing 0.
      float zoom = 0.0F;
      float tilt = 0.0F;
      float bearing = 0.0F;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            zoom = SafeParcelReader.readFloat(parcel, header);
            break;
         case 3:
            tilt = SafeParcelReader.readFloat(parcel, header);
            break;
         case 4:
            bearing = SafeParcelReader.readFloat(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd fails if reading ended anywhere other than the object's declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StreetViewPanoramaCamera(zoom, tilt, bearing);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StreetViewPanoramaCamera[size];
   }
}
