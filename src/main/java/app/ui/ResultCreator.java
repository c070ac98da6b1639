package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzv;

public final class ResultCreator implements Parcelable.Creator<zzv> {
    @Override
    public final zzv[] newArray(int size) {
        return new zzv[size];
    }

    @Override
    public final zzv createFromParcel(Parcel in) {
        // Reads tagged fields up to the end position returned here. A field that is absent keeps
        // its default: 0 for the int, null for the string.
        int start = SafeParcelReader.cBd_(in);
        int extra = 0;
        String extraString = null;
        while (in.dataPosition() < start) {
            int tag = SafeParcelReader.cAS_(in);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 1:
                    extra = SafeParcelReader.cAU_(in, tag);
                    break;
                case 2:
                    extraString = SafeParcelReader.cAC_(in, tag);
                    break;
                // Field ids other than 1 and 2 go to cBc_ and do not end the loop.
                default:
                    SafeParcelReader.cBc_(in, tag);
                    break;
            }
        }
        SafeParcelReader.cAJ_(in, start);
        return new zzv(extra, extraString);
    }
}
