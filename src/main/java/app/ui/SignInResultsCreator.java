/*
 * Decodes a zak from a SafeParcel-encoded Parcel, reading tagged fields until the end offset given
 * by the header and skipping unknown ids. Field 1 supplies an int, field 2 a ConnectionResult and
 * field 3 a zav. The three values go to HiddenConstructors.create with zak.class, in field order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultsCreator implements Parcelable.Creator {

    public Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // A field that never appears keeps its value of 0 or null; the order in which fields
        // arrive does not matter, because each id is matched in the switch.
        int j = 0;
        ConnectionResult connectionResult = null;
        zav z = null;
        while (parcel.dataPosition() < i) {
            int k = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(k)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case 1:
                    j = SafeParcelReader.readInt(parcel, k);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, k, ConnectionResult.CREATOR);
                    break;
                case 3:
                    z = SafeParcelReader.createParcelable(parcel, k, zav.CREATOR);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zak.class, j, connectionResult, z);
    }

    public Object[] newArray(int i) {
        return new zak[i];
    }

}
