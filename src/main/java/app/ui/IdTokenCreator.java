/*
 * Decodes an IdToken from a parcel in SafeParcelReader layout, reading the account type from field
 * 1 and the id from field 2. It then builds the token with the public constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCreator implements Parcelable.Creator {
    public IdTokenCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        String accountType = null;
        String id = null;

        while(in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                accountType = SafeParcelReader.createString(in, header);
                break;
            case 2:
                id = SafeParcelReader.createString(in, header);
                break;
            default:
                // Unknown ids are skipped by their length, and a missing field leaves its string
                // null.
                SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Throws if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, size);
        return new IdToken(accountType, id);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdToken[size];
    }
}
