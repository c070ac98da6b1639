/*
 * Decodes an AccountChangeEvent from a safe-parcel stream. createFromParcel reads a header that
 * bounds the object, walks the tagged fields in any order up to that end, and passes the collected
 * values to HiddenConstructors.create. newArray supplies typed arrays for the Parcelable
 * machinery.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String changeData = null;
        // end is the absolute parcel position where this object's fields stop; both the loop and
        // the final ensureAtEnd check rely on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        int eventIndex = 0;
        int changeType = 0;
        long eventId = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    eventId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    changeType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    eventIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    changeData = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown field ids are skipped, not rejected, and any field that never appears
                // keeps its default. For example, a parcel holding only fields 1 and 3 yields
                // eventId 0, changeType 0, eventIndex 0 and null changeData.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(AccountChangeEvent.class, versionCode, eventId, accountName, changeType, eventIndex, changeData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEvent[i];
    }
}
