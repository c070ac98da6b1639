package app.ui;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaf;

public final class TokenResponseCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaf[size];
    }

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = SafeParcelReader.cBd_(parcel);
        // These defaults remain when a field is absent: 0, null, null.
        int number = 0;
        String text = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.cBc_(parcel, header);
                    } else {
                        bytes = SafeParcelReader.cAd_(parcel, header);
                    }
                } else {
                    text = SafeParcelReader.cAC_(parcel, header);
                }
            } else {
                number = SafeParcelReader.cAU_(parcel, header);
            }
        }
        // Runs after the loop, with the same end position.
        SafeParcelReader.cAJ_(parcel, end);
        return new zzaf(number, text, bytes);
    }
}
