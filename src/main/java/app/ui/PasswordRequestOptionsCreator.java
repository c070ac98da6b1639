package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PasswordRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInRequest.PasswordRequestOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        boolean field1 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            // Every other number takes this branch and leaves the value untouched; if 1 repeats,
            // the last value is kept.
            if (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header) != 1) {
                SafeParcelReader.cBc_(parcel, header);
            } else {
                field1 = SafeParcelReader.cAK_(parcel, header);
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        return new BeginSignInRequest.PasswordRequestOptions(field1);
    }
}
