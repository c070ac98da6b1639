/*
 * Rebuilds a zzt from a SafeParcel-encoded parcel: it reads the object header, then walks the
 * fields until it reaches the end recorded in that header.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth_api.zzt;

public final class CredentialCreator implements Parcelable.Creator<zzt> {

     @Override
     public final zzt[] newArray(int size) {
          return new zzt[size];
     }

     @Override
     public final zzt createFromParcel(Parcel parcel) {
          Credential credential = null;
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // Only field 1 is read, as a Credential, and other ids are skipped. If field 1 is
               // missing the credential is null; if it appears twice, the last one is kept.
               if (SafeParcelReader.getFieldId(header) != 1) {
                    SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                    credential = SafeParcelReader.createParcelable(parcel, header, Credential.CREATOR);
               }
          }
          // Throws a parse error if the read position does not land exactly on the recorded end.
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new zzt(credential);
     }
}
