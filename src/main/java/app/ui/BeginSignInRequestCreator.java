/*
 * Rebuilds a BeginSignInRequest from a parcel in the layout SafeParcelReader reads. Each field
 * carries a header with an id and a length. createFromParcel walks those fields up to the object's
 * end, keeps the ones it knows, and passes them with the class to HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInRequestCreator implements Parcelable.Creator {
    public BeginSignInRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
         BeginSignInRequest.PasswordRequestOptions passwordRequestOptions =  null;
         BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
         String sessionId = null;
         boolean autoSelectEnabled = false;
        // validateObjectHeader returns the parcel offset where this object's data ends, not a byte
        // count. The loop and ensureAtEnd both test against that offset.
        int size = SafeParcelReader.validateObjectHeader(in);

        while(in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                passwordRequestOptions = SafeParcelReader.createParcelable(in, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
                break;
            case 2:
                googleIdTokenRequestOptions = SafeParcelReader.createParcelable(in, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                break;
            case 3:
                sessionId = SafeParcelReader.createString(in, header);
                break;
            case 4:
                autoSelectEnabled = SafeParcelReader.readBoolean(in, header);
                break;
            default:
                // Unknown ids are skipped by their encoded length, so extra fields from a newer
                // writer do not stop parsing. A repeated known id simply overwrites the earlier
                // value.
                SafeParcelReader.skipUnknownField(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, size);
        // Fields absent from the parcel stay null or false. The last three arguments, 0, null and
        // null, are fixed here and never read from the parcel.
        return HiddenConstructors.create(BeginSignInRequest.class, passwordRequestOptions, googleIdTokenRequestOptions, sessionId, autoSelectEnabled, 0, null, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInRequest[size];
    }
}
