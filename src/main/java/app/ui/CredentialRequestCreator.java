/*
 * Decodes a CredentialRequest from a parcel in SafeParcelReader layout. Eight known fields (flags,
 * account types, two nested CredentialPickerConfig values, account name and type) plus a version
 * at id 1000 are gathered until the object's end offset. They are then passed with the class to
 * HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator {
    public CredentialRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned end offset bounds the loop. Nested parcelables read in cases 3 and 4 move
        // dataPosition past their whole field before the next header is read.
        int size = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        boolean supportsPasswordLogin = false;
        String[] accountTypes = null;
        // Fields 3 and 4 both decode through CredentialPickerConfig.CREATOR, each from its own
        // length-prefixed region of this parcel.
        CredentialPickerConfig pickerConfig = null;
        CredentialPickerConfig savePickerConfig = null;
        boolean supportIdTokenOnly = false;
        String accountName = null;
        String accountType = null;
        boolean supportsSessionUpdate = false;

        while(in.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(in);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                supportsPasswordLogin = SafeParcelReader.readBoolean(in, header);
                break;
            case 2:
                accountTypes = SafeParcelReader.createStringArray(in, header);
                break;
            case 3:
                pickerConfig =  SafeParcelReader.createParcelable(in, header, CredentialPickerConfig.CREATOR);
                break;
            case 4:
                savePickerConfig = SafeParcelReader.createParcelable(in, header, CredentialPickerConfig.CREATOR);
                break;
            case 5:
                supportIdTokenOnly = SafeParcelReader.readBoolean(in, header);
                break;
            case 6:
                accountName = SafeParcelReader.createString(in, header);
                break;
            case 7:
                accountType = SafeParcelReader.createString(in, header);
                break;
            case 8:
                supportsSessionUpdate = SafeParcelReader.readBoolean(in, header);
                break;
            default:
                // Version has no case of its own: the default branch reads id 1000 as an int and
                // skips every other unknown id by its length.
                if (SafeParcelReader.getFieldId(header) != 1000) {
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
                }

                version = SafeParcelReader.readInt(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, size);
        // Any boolean not present in the parcel is passed as false, and any string, array or
        // config as null.
        return HiddenConstructors.create(CredentialRequest.class, version, supportsPasswordLogin, accountTypes, pickerConfig, savePickerConfig, supportIdTokenOnly, accountName, accountType, supportsSessionUpdate);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialRequest[size];
    }
}
