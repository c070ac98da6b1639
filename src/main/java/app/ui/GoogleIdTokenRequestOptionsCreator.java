/*
 * Rebuilds BeginSignInRequest.GoogleIdTokenRequestOptions objects from a safe-parcel encoded
 * Parcel. createFromParcel reads the object header to learn where the object's data ends. It then
 * walks field headers up to that point, stores field ids 1 to 7 in typed locals and skips any
 * other id. Finally it hands the values to HiddenConstructors.create. newArray supplies the typed
 * array Android needs when it unparcels arrays of this type.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleIdTokenRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInRequest.GoogleIdTokenRequestOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> field6 = null;
        // validateObjectHeader reads the object header and returns the absolute position where
        // this object's payload ends, so the loop below never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field5 = null;
        // Fields absent from the parcel keep these defaults: null for the strings and the list,
        // false for the booleans. If an id appears twice, the later read wins.
        boolean field4 = false;
        boolean field1 = false;
        boolean field7 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd fails with a parse error if reading stopped anywhere other than end, for
        // example when a field reported a wrong size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments run in case order 1 to 7, so the constructor signature must keep that order.
        return HiddenConstructors.create(BeginSignInRequest.GoogleIdTokenRequestOptions.class, field1, field2, field3, field4, field5, field6, field7);
    }
}
