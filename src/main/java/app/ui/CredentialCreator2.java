/*
 * Decodes a Credential from a parcel in SafeParcelReader layout, reading one header at a time
 * until the object's end. Ids 1 to 6, 9 and 10 map to strings, a profile picture Uri and a list of
 * IdToken. The values are then handed to HiddenConstructors.create with Credential.class.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator2 implements Parcelable.Creator {
    public CredentialCreator2() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        String id = null;
        String name = null;
        Uri profilePictureUri = null;
        // Filled by createTypedList through IdToken.CREATOR, one element per entry; stays null
        // when field 4 is absent.
        ArrayList idTokens = null;
        String password = null;
        String accountType = null;
        String givenName = null;
        String familyName = null;

        while(in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                id = SafeParcelReader.createString(in, header);
                break;
            case 2:
                name = SafeParcelReader.createString(in, header);
                break;
            case 3:
                profilePictureUri = SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                break;
            case 4:
                idTokens = SafeParcelReader.createTypedList(in, header, IdToken.CREATOR);
                break;
            case 5:
                password = SafeParcelReader.createString(in, header);
                break;
            case 6:
                accountType = SafeParcelReader.createString(in, header);
                break;
            // Ids 7 and 8 fall through to the skip branch along with every unknown id, so their
            // contents are discarded. Placing case 9 after default does not change which case
            // matches.
            case 7:
            case 8:
            default:
                SafeParcelReader.skipUnknownField(in, header);
                break;
            case 9:
                givenName = SafeParcelReader.createString(in, header);
                break;
            case 10:
                familyName = SafeParcelReader.createString(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, size);
        // Arguments go in this order whatever order the fields arrived in, and any absent string
        // field stays null.
        return HiddenConstructors.create(Credential.class, id, name, profilePictureUri, idTokens, password, accountType, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int arraySize) {
        return new Credential[arraySize];
    }
}
