/*
 * Decodes a zag from a SafeParcel-encoded Parcel by walking tagged fields up to the end offset
 * taken from the object header. Field 1 supplies a string list and field 2 a string, and the zag
 * is built from them in list-then-string order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ListResultCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        ArrayList<String> arraylist = null;
        while (parcel.dataPosition() < i) {
            int j = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(j)) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
                case 1:
                    arraylist = SafeParcelReader.createStringList(parcel, j);
                    break;
                case 2:
                    s = SafeParcelReader.createString(parcel, j);
                    break;
            }
        }
        // Confirms that the read position matches the end offset from the header; any field
        // missing from the parcel leaves its value null.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new zag(arraylist, s);
    }

    public Object[] newArray(int i) {
        return new zag[i];
    }
}
