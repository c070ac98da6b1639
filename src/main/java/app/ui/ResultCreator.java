/*
 * Parcelable creator that rebuilds a zzaq from a safe-parcel. It reads an int from field 1 and a
 * String from field 2 in whatever order they appear, then builds the object through
 * HiddenConstructors.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth.zzaq;

public final class ResultCreator implements Parcelable.Creator<zzaq> {
    @Override
    public final zzaq[] newArray(int size) {
        return new zzaq[size];
    }

    @Override
    public final zzaq createFromParcel(Parcel in) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // field loop below.
        int start = SafeParcelReader.validateObjectHeader(in);
        // Absent fields keep these defaults, so a parcel holding only field 2 yields 0 together
        // with that string.
        int extra = 0;
        String extraString = null;
        while (in.dataPosition() < start) {
            int tag = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 1:
                    extra = SafeParcelReader.readInt(in, tag);
                    break;
                case 2:
                    extraString = SafeParcelReader.createString(in, tag);
                    break;
                // Field ids other than 1 and 2 are skipped and do not end the loop.
                default:
                    SafeParcelReader.skipUnknownField(in, tag);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the computed end, for example when a field runs
        // past the object's declared length.
        SafeParcelReader.ensureAtEnd(in, start);
        return HiddenConstructors.create(zzaq.class, extra, extraString);
    }
}
