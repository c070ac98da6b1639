/*
 * Builds a zax object from a safe-parcel that holds three ints under ids 1 to 3 and a Scope array
 * under id 4. The values are passed to HiddenConstructors.create in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopeListCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Scope scopes[] = null;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        while(parcel.dataPosition() < end) 
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            case 1:
                field1 = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                field2 = SafeParcelReader.readInt(parcel, header);
                break;

            case 3:
                field3 = SafeParcelReader.readInt(parcel, header);
                break;

            case 4:
                // createTypedArray decodes each element with Scope.CREATOR; if id 4 is absent,
                // scopes stays null rather than becoming an empty array.
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Fails the read when the cursor is not exactly at the object's end, which catches size
        // mismatches.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return HiddenConstructors.create(zax.class, field1, field2, field3, scopes);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Typed zax array for Parcelable.Creator.
        return new zax[size];
    }
}
