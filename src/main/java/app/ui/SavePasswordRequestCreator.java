/*
 * Rebuilds a SavePasswordRequest from a safe-parcel: field 1 is a nested SignInPassword and field
 * 2 a string. Other ids are skipped. ensureAtEnd rejects an overrun before
 * HiddenConstructors.create runs.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new SavePasswordRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      SignInPassword signInPassword = null;
      // Missing fields leave null here, and no record of which fields appeared is kept.
      String value = null;

      // Example: a parcel holding only field 2 yields create(null, value, 0). A repeated id keeps
      // the last value read.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               value = SafeParcelReader.createString(parcel, header);
            }
         } else {
            signInPassword = SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The third argument is always the constant 0; it is never read from the parcel.
      return HiddenConstructors.create(SavePasswordRequest.class, signInPassword, value, 0);
   }
}
