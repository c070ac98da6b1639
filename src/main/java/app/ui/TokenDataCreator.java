/*
 * Decodes a TokenData from a SafeParcel-formatted Parcel. It reads headers until the end offset
 * from validateObjectHeader and dispatches on field ids 1 to 7 to fill the version, token, expiry,
 * two flags, granted scopes and scope data. It then checks that the read ended exactly at that
 * offset and builds the object through HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TokenData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (0, false, null) remain when a field id never appears; a repeated id
        // overwrites the earlier value.
        int versionCode = 0;
        boolean cached = false;
        boolean snowballed = false;
        String token = null;
        // Kept as a Long object so the expiry can stay null when field 3 is absent.
        Long expirationTime = null;
        ArrayList<String> grantedScopes = null;
        String scopeData = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    expirationTime = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    cached = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    snowballed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    grantedScopes = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    scopeData = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header lets parcels carrying extra field ids
                    // still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values are passed in field-id order, 1 through 7.
        return HiddenConstructors.create(TokenData.class, versionCode, token, expirationTime, cached, snowballed, grantedScopes, scopeData);
    }
}
