/*
 * Decodes a SignInConfiguration from a safe-parcel Parcel. It reads a string from field 2 and a
 * nested GoogleSignInOptions from field 5, skips every other id, and checks that reading ended at
 * the object's end. The two values go straight to the public SignInConfiguration constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SignInConfiguration[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only ids 2 and 5 are read. Ids such as 1, 3 or 4 fall to the default branch and are
            // skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // The nested options are rebuilt with GoogleSignInOptions.CREATOR, so field 5
                    // must hold that type's encoding.
                    googleSignInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // When a field is missing, null is passed in its place.
        return new SignInConfiguration(field2, googleSignInOptions);
    }
}
