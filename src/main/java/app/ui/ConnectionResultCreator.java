/*
 * Decodes a zav object from a safe-parcel by matching fields 1 to 5 by id: an int, a binder, a
 * ConnectionResult and two booleans. It passes them to HiddenConstructors.create, and newArray
 * gives zav arrays.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ConnectionResultCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        boolean flag = false;
        boolean flag1 = false;
        IBinder ibinder = null;
        ConnectionResult connectionresult = null;
        // Reads one header at a time until the end offset returned by validateObjectHeader. Each
        // header carries the field id and size, so unknown ids can be skipped rather than misread.
        while(parcel.dataPosition() < i) 
        {
            int k = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, k);
                break;

            case 2:
                ibinder = SafeParcelReader.readIBinder(parcel, k);
                break;

            case 3:
                connectionresult = SafeParcelReader.createParcelable(parcel, k, ConnectionResult.CREATOR);
                break;

            case 4:
                flag = SafeParcelReader.readBoolean(parcel, k);
                break;

            case 5:
                flag1 = SafeParcelReader.readBoolean(parcel, k);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;
            }
        }
        // Throws if reading did not stop exactly on the end offset, so a truncated or overlong
        // object fails instead of yielding partial values.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zav.class, j, ibinder, connectionresult, flag, flag1);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zav[i];
    }
}
