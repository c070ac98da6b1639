/*
 * Rebuilds a PinConfig from a SafeParcelable-encoded parcel. It walks the fields up to the
 * object's end position and passes the collected values to HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.PinConfig;

public final class PinConfigCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader returns the end offset of this object's data, which bounds the loop
      // below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields that are absent from the parcel keep these defaults: 0 for both colors and a null
      // glyph.
      int backgroundColor = 0;
      int borderColor = 0;
      PinConfig.Glyph glyph = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            backgroundColor = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            borderColor = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            glyph = SafeParcelReader.createParcelable(parcel, header, PinConfig.Glyph.CREATOR);
            break;
         default:
            // Unknown field ids are skipped by their declared size, so parcels that carry extra
            // fields still parse.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return HiddenConstructors.create(PinConfig.class, backgroundColor, borderColor, glyph);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PinConfig[size];
   }
}
