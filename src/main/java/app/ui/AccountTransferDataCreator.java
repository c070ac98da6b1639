/*
 * Rebuilds a zzo from a safe-parcel by reading tagged fields up to the object's end offset. It
 * then passes the values, with the set of ids seen, to HiddenConstructors.create. Fields 1 and 3
 * are ints, field 2 is a typed list of zzu, and field 4 is a nested zzs.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads a zzo from its safe-parcel form. Every id that appears is also recorded in presentFields.
 */
public final class AccountTransferDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // The array is typed as zzo even though the signature returns Object[].
      return new zzo[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the offset where this object's data stops; the loop
      // below must not pass it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Set<Integer> presentFields = new HashSet<>();
      ArrayList<zzu> payloads = null;
      // A field that never appears keeps its default here: 0 for the ints, null for the list and
      // the nested object.
      int versionCode = 0;
      int value = 0;
      zzs strings = null;

      // Example: fields 1, 3 and 9 give presentFields {1, 3}, with payloads and strings null, and
      // field 9 is skipped without being recorded. A repeated id overwrites the earlier value, and
      // the set keeps one entry.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     strings = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                     presentFields.add(4);
                  }
               } else {
                  value = SafeParcelReader.readInt(parcel, header);
                  presentFields.add(3);
               }
            } else {
               payloads = SafeParcelReader.createTypedList(parcel, header, zzu.CREATOR);
               presentFields.add(2);
            }
         } else {
            versionCode = SafeParcelReader.readInt(parcel, header);
            presentFields.add(1);
         }
      }

      // If a field's length ran past end, the position ends up beyond it. That is reported as a
      // ParseException rather than returning a partly read object.
      if (parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         message.append("Overread allowed size end=");
         message.append(end);
         throw new SafeParcelReader.ParseException(message.toString(), parcel);
      } else {
         return HiddenConstructors.create(zzo.class, presentFields, versionCode, payloads, value, strings);
      }
   }
}
