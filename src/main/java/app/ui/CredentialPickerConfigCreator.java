/*
 * Decodes a CredentialPickerConfig from a parcel in SafeParcelReader layout. Three button flags,
 * an int hint setting and a version field are collected in a header-driven loop, then passed with
 * the class to HiddenConstructors.create.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    public CredentialPickerConfigCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when the parcel carries no field 1000.
        int version = 0;
        boolean showCancelButton = false;
        boolean showAddAccountButton = false;
        boolean showSaveButton = false;
        int hintPickerConfig = 0;

        while(parcel.dataPosition() < size) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                showCancelButton = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 2:
                showAddAccountButton = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 3:
                showSaveButton = SafeParcelReader.readBoolean(parcel, header);
                break;
            case 4:
                hintPickerConfig = SafeParcelReader.readInt(parcel, header);
                break;
            default:
                // Id 1000 has no case of its own, so the default branch tests for it. For example,
                // a header with id 1000 reads an int into version, while a header with id 7 is
                // skipped by its length.
                if (SafeParcelReader.getFieldId(header) != 1000) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }

                version = SafeParcelReader.readInt(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, size);
        // Version is passed first here, although it is read from the highest field id.
        return HiddenConstructors.create(CredentialPickerConfig.class, version, showCancelButton, showAddAccountButton, showSaveButton, hintPickerConfig);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialPickerConfig[size];
    }
}
