/*
 * Decodes a GetSignInIntentRequest from a parcel in SafeParcelReader layout, reading three
 * optional strings by field id until the object's end offset.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetSignInIntentRequestCreator implements Parcelable.Creator {
    public GetSignInIntentRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // End offset of the object, which ensureAtEnd checks again once the loop stops.
        int size = SafeParcelReader.validateObjectHeader(in);
        String server = null;
        String nonce = null;
        String sessionId = null;

        while(in.dataPosition() < size) {
            int position = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(position)) {
            case 1:
                server = SafeParcelReader.createString(in, position);
                break;
            case 2:
                nonce = SafeParcelReader.createString(in, position);
                break;
            case 3:
                sessionId = SafeParcelReader.createString(in, position);
                break;
            default:
                // Any other id, including ones from newer writers, is skipped by its encoded
                // length.
                SafeParcelReader.skipUnknownField(in, position);
            }
        }

        SafeParcelReader.ensureAtEnd(in, size);
        // Fields absent from the parcel stay null. The trailing null, false and 0 are fixed here
        // and are not read from the parcel.
        return HiddenConstructors.create(GetSignInIntentRequest.class, server, nonce, sessionId, null, false, 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
