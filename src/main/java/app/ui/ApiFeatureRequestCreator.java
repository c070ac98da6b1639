package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the data position reaches the value cBd_ returns.
        int cBd_ = SafeParcelReader.cBd_(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        boolean z = false;
        while (parcel.dataPosition() < cBd_) {
            int cAS_ = SafeParcelReader.cAS_(parcel);
            // Field 1 is a Feature list, 2 a boolean, 3 and 4 strings. A field that is absent
            // keeps its default of null or false.
            switch (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(cAS_)) {
                case 1:
                    arrayList = SafeParcelReader.cAH_(parcel, cAS_, Feature.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.cAK_(parcel, cAS_);
                    break;
                case 3:
                    str2 = SafeParcelReader.cAC_(parcel, cAS_);
                    break;
                case 4:
                    str = SafeParcelReader.cAC_(parcel, cAS_);
                    break;
                // Unknown field numbers are skipped, so newer senders with extra fields still
                // parse.
                default:
                    SafeParcelReader.cBc_(parcel, cAS_);
                    break;
            }
        }
        SafeParcelReader.cAJ_(parcel, cBd_);
        // Field 3 is passed before field 4 here, so the order differs from the field numbers.
        return new ApiFeatureRequest(arrayList, z, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
