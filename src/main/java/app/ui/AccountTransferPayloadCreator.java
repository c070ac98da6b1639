/*
 * Rebuilds a zzu from a safe-parcel by reading fields until the end offset and recording each id
 * it reads. Field 1 is a version int, field 2 a nested zzw parsed with zzw.CREATOR, and fields 3
 * to 5 are strings. It rejects an overread, then passes the values in field order to
 * HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a zzu. Field 2 nests a zzw, and fields 3 to 5 are strings.
 */
public final class AccountTransferPayloadCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zzu[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Set<Integer> presentFields = new HashSet<>();
      // Names follow field ids, not declaration order: firstText is field 3, secondText field 4,
      // thirdText field 5.
      String firstText = null;
      String thirdText = null;
      String secondText = null;
      zzw details = null;
      int versionCode = 0;

      // Example: fields 1 and 4 give versionCode and secondText, presentFields {1, 4}, and
      // details, firstText and thirdText stay null. Unknown ids are skipped unrecorded.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                     } else {
                        thirdText = SafeParcelReader.createString(parcel, header);
                        presentFields.add(5);
                     }
                  } else {
                     secondText = SafeParcelReader.createString(parcel, header);
                     presentFields.add(4);
                  }
               } else {
                  firstText = SafeParcelReader.createString(parcel, header);
                  presentFields.add(3);
               }
            } else {
               // The whole nested zzw, including its own DeviceMetaData and PendingIntent fields,
               // is parsed inside this field's bytes.
               details = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
               presentFields.add(2);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
            presentFields.add(1);
         }
      }

      // Reaching past end means a field overran its declared size, so a ParseException is thrown
      // and no zzu is built.
      if (parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReader.ParseException(message.toString(), parcel);
      } else {
         // Arguments follow field order 1 to 5 after the id set, so firstText, secondText and
         // thirdText line up with fields 3, 4 and 5.
         return HiddenConstructors.create(zzu.class, presentFields, versionCode, details, firstText, secondText, thirdText);
      }
   }
}
