/*
 * Rebuilds a zan from a SafeParcel. Id 1 is the version code, id 2 a list of zal items read with
 * zal.CREATOR and id 3 a name string; other ids are skipped.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zan[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        // Stays null, not empty, when id 2 is absent.
        ArrayList entries = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 3: {
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    entries = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
                    break;
                }
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Version, list and name go in id order.
        zan result = HiddenConstructors.create(zan.class, versionCode, entries, name);
        return result;
    }

}
