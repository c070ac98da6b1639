package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a MethodInvocation from a safe-parcel. Fields arrive as id-tagged entries in any order,
 * and any field the parcel omits keeps the default set below.
 */
public final class MethodInvocationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int k = 0;
        int l = 0;
        long l1 = 0L;
        long l2 = 0L;
        String s = null;
        String s1 = null;
        int i1 = 0;
        // Field 9 defaults to -1 rather than 0 when the parcel omits it.
        int j1 = -1;
        do
        {
            if(parcel.dataPosition() >= j)
                break;
            int k1 = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(k1))
            {
            case 1:
                i = SafeParcelReader.readInt(parcel, k1);
                break;

            case 2:
                k = SafeParcelReader.readInt(parcel, k1);
                break;

            case 3:
                l = SafeParcelReader.readInt(parcel, k1);
                break;

            case 4:
                l1 = SafeParcelReader.readLong(parcel, k1);
                break;

            case 5:
                l2 = SafeParcelReader.readLong(parcel, k1);
                break;

            case 6:
                s = SafeParcelReader.createString(parcel, k1);
                break;

            case 7:
                s1 = SafeParcelReader.createString(parcel, k1);
                break;

            case 8:
                i1 = SafeParcelReader.readInt(parcel, k1);
                break;

            case 9:
                j1 = SafeParcelReader.readInt(parcel, k1);
                break;

            default:
                // Unknown ids are skipped by their encoded size, so a writer with extra fields can
                // still be read.
                SafeParcelReader.skipUnknownField(parcel, k1);
                break;
            }
        } while(true);
        // Fails unless reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, j);
        return new MethodInvocation(i, k, l, l1, l2, s, s1, i1, j1);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new MethodInvocation[i];
    }
}
