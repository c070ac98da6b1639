/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a SafeParcel parcel by scanning field
 * headers up to the object's end. It keeps the version, extension type and bundle fields and skips
 * any other field. The values go to HiddenConstructors.create in field-id order. newArray provides
 * the typed array that the Parcelable contract requires.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    // MARK: Public Instance Methods
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInOptionsExtensionParcelable[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position limits the loop to this object's own fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int extensionType = 0;
        // The bundle stays null and both ints stay 0 when their fields are absent.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                } else {
                    extensionType = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(GoogleSignInOptionsExtensionParcelable.class, version, extensionType, bundle);
    }
}
