/*
 * Decodes a HintRequest from a parcel in SafeParcelReader layout. It reads a nested
 * CredentialPickerConfig, phone and email flags, supported auth methods, an id-token flag, account
 * name and type, and a version at id 1000. These are then handed with the class to
 * HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HintRequestCreator implements Parcelable.Creator {
    public HintRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        CredentialPickerConfig pickerConfig = null;
        boolean showPhoneNumber = false;
        String[] supportedAuthMethods = null;
        boolean supportsEmailAddress = false;
        boolean idTokenRequested = false;
        String accountName = null;
        String accountType = null;
        int version = 0;
        // Called after the defaults are set but before any field is read, since it consumes the
        // object header and returns the end offset.
        int size = SafeParcelReader.validateObjectHeader(parcel);

        while(parcel.dataPosition() < size) {
            int prefix = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(prefix)) {
            case 1:
                // The nested config is read from its own length-prefixed region, and the position
                // moves past that region afterwards.
                pickerConfig = SafeParcelReader.createParcelable(parcel, prefix, CredentialPickerConfig.CREATOR);
                break;
            case 2:
                showPhoneNumber = SafeParcelReader.readBoolean(parcel, prefix);
                break;
            case 3:
                supportsEmailAddress = SafeParcelReader.readBoolean(parcel, prefix);
                break;
            case 4:
                supportedAuthMethods = SafeParcelReader.createStringArray(parcel, prefix);
                break;
            case 5:
                idTokenRequested = SafeParcelReader.readBoolean(parcel, prefix);
                break;
            case 6:
                accountName = SafeParcelReader.createString(parcel, prefix);
                break;
            case 7:
                accountType = SafeParcelReader.createString(parcel, prefix);
                break;
            default:
                // For example, id 1000 reads an int into version, while an unknown id such as 9 is
                // skipped by its length.
                if (SafeParcelReader.getFieldId(prefix) != 1000) {
                    SafeParcelReader.skipUnknownField(parcel, prefix);
                    break;
                }

                version = SafeParcelReader.readInt(parcel, prefix);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, size);
        // Argument order differs from the field ids: version, read from id 1000, goes first.
        // Absent fields stay null, false or 0.
        return HiddenConstructors.create(HintRequest.class, version, pickerConfig, showPhoneNumber, supportsEmailAddress, supportedAuthMethods, idTokenRequested, accountName, accountType);
    }

    @Override
    public final Object[] newArray(int count) {
        return new HintRequest[count];
    }
}
