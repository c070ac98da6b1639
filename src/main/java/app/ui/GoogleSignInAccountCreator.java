/*
 * Decodes a GoogleSignInAccount from a safe-parcel Parcel. It reads field headers up to the end
 * recorded in the object header and assigns field ids 1 through 12 into typed locals: an int, a
 * long, strings, a Uri and a list of Scope. Other ids are skipped. All twelve values then go to
 * HiddenConstructors.create in field-id order, and newArray returns a typed array for Parcelable
 * array handling.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Uri uri = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field7 = null;
        String field9 = null;
        String field11 = null;
        long field8 = 0;
        ArrayList scopes = null;
        String field12 = null;
        // Missing fields stay at their defaults: 0 for the int and the long, and null for the
        // strings, the Uri and the scope list.
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    // Field 6 is a nested Parcelable decoded with Uri.CREATOR, so its bytes must
                    // have been written as a Uri.
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // Each list element is rebuilt with Scope.CREATOR.
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop, the position must sit exactly at end or ensureAtEnd rejects the parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids: 1 to 5, the Uri as 6, then 7 to 12. The order of
        // the cases above does not matter, but these arguments must match the constructor being
        // reached. Swapping two strings here would not be caught at compile time.
        return HiddenConstructors.create(GoogleSignInAccount.class, field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }
}
