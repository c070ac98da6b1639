/*
 * Rebuilds a zzw from a safe-parcel. Field 1 is a version int, 2 a string, 3 an int, 4 a byte
 * array, 5 a PendingIntent and 6 a nested DeviceMetaData. It reads until the end offset, checks
 * that the position landed exactly on end, then passes the values in field order to
 * HiddenConstructors.create.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a zzw from safe-parcel fields 1 to 6. Each id that appears is added to presentFields.
 */
public final class AccountTransferDetailsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zzw[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Set<Integer> presentFields = new HashSet<>();
      byte[] data = null;
      DeviceMetaData deviceMetaData = null;
      // Missing ints stay 0, and missing objects and arrays stay null. Only presentFields shows
      // whether a 0 or a null was actually read.
      int versionCode = 0;
      int value = 0;
      String text = null;
      PendingIntent pendingIntent = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Example: fields 2, 4 and 8 set text and data, and presentFields becomes {2, 4}. Id 8 is
         // skipped by its length and not recorded, so later fields still parse.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            presentFields.add(1);
            break;
         case 2:
            text = SafeParcelReader.createString(parcel, header);
            presentFields.add(2);
            break;
         case 3:
            value = SafeParcelReader.readInt(parcel, header);
            presentFields.add(3);
            break;
         case 4:
            data = SafeParcelReader.createByteArray(parcel, header);
            presentFields.add(4);
            break;
         case 5:
            // Nested parcelables are read through their own CREATOR, inside this field's length.
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            presentFields.add(5);
            break;
         case 6:
            deviceMetaData = SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
            presentFields.add(6);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // An overread leaves the position past end and throws instead of returning an object built
      // from foreign bytes.
      if (parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReader.ParseException(message.toString(), parcel);
      } else {
         // After the id set, values go in field order 1 to 6: versionCode, text, value, data,
         // pendingIntent, deviceMetaData.
         return HiddenConstructors.create(zzw.class, presentFields, versionCode, text, value, data, pendingIntent, deviceMetaData);
      }
   }
}
