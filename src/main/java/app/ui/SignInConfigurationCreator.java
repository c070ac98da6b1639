package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SignInConfiguration[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        String field2 = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            // Entry 5 is parsed through GoogleSignInOptions.CREATOR; every number other than 2 and
            // 5 goes to the default branch.
            switch (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header)) {
                case 2:
                    field2 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 5:
                    googleSignInOptions = SafeParcelReader.cAy_(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.cBc_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        // Argument order is entry 2, then entry 5.
        return new SignInConfiguration(field2, googleSignInOptions);
    }
}
