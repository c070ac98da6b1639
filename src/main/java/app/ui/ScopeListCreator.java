package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

/**
 * Rebuilds the object from a safe-parcel. The three ints default to 0 and the scope array to null
 * when absent.
 */
public final class ScopeListCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        Scope ascope[] = null;
        int j = 0;
        int k = 0;
        int l = 0;
        while(parcel.dataPosition() < i) 
        {
            int i1 = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(i1))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, i1);
                break;

            case 2:
                k = SafeParcelReader.readInt(parcel, i1);
                break;

            case 3:
                l = SafeParcelReader.readInt(parcel, i1);
                break;

            case 4:
                // Scopes arrive as a typed array, each element built through Scope.CREATOR.
                ascope = SafeParcelReader.createTypedArray(parcel, i1, Scope.CREATOR);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, i1);
                break;
            }
        }
        // Fails unless reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zax.class, j, k, l, ascope);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zax[i];
    }
}
