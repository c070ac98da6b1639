/*
 * Decodes a RootTelemetryConfiguration from a safe-parcel Parcel. Fields 1, 4 and 5 are ints and
 * fields 2 and 3 are booleans. A field that never appears keeps 0 or false. The values are passed
 * to the constructor in field-id order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads fields until the data position reaches the value validateObjectHeader returns. Unknown field numbers
      // are skipped.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      boolean secondFlag = false;
      boolean thirdFlag = false;
      // The locals are declared in a different order from the fields, and only the constructor
      // call sets the argument order. For example, field 4's value goes in fourth and field 5's
      // value fifth.
      int fifthValue = 0;
      int fourthValue = 0;
      int firstValue = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
            case 1:
               firstValue = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               secondFlag = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               thirdFlag = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 4:
               fourthValue = SafeParcelReader.readInt(parcel, header);
               break;
            case 5:
               fifthValue = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that the reader finished at end before the object is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new RootTelemetryConfiguration(firstValue, secondFlag, thirdFlag, fourthValue, fifthValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RootTelemetryConfiguration[size];
   }
}
