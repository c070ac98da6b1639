/*
 * Rebuilds a zzs from a safe-parcel: a version int in field 1 and string lists in fields 2 to 6.
 * Unlike the other creators here, it keeps no set of present ids, so an absent list and its null
 * default look the same.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a zzs: a version code in field 1 and string lists in fields 2 to 6, passed in that order.
 */
public final class AccountTransferStringsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new zzs[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A list that never appears stays null, not empty.
      ArrayList<String> fifthList = null;
      ArrayList<String> fourthList = null;
      ArrayList<String> thirdList = null;
      ArrayList<String> secondList = null;
      ArrayList<String> firstList = null;
      int versionCode = 0;

      // Example: fields 1 and 4 give create(versionCode, null, null, thirdList, null, null). A
      // repeated id keeps the last list read, and unknown ids are skipped by their length.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            firstList = SafeParcelReader.createStringList(parcel, header);
            break;
         case 3:
            secondList = SafeParcelReader.createStringList(parcel, header);
            break;
         case 4:
            thirdList = SafeParcelReader.createStringList(parcel, header);
            break;
         case 5:
            fourthList = SafeParcelReader.createStringList(parcel, header);
            break;
         case 6:
            fifthList = SafeParcelReader.createStringList(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // ensureAtEnd throws a ParseException when the position is not exactly end, so an overrun
      // field fails here before create runs.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return HiddenConstructors.create(zzs.class, versionCode, firstList, secondList, thirdList, fourthList, fifthList);
   }
}
