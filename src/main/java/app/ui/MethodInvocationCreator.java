/*
 * Decodes a MethodInvocation from a safe-parcel by reading nine fields keyed by ids 1 to 9 and
 * passing them to its constructor in id order. The do-while loop with an explicit break behaves
 * like a while loop bounded by the object's end offset.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int methodKey = 0;
        // End offset of this object within the parcel; anything past it belongs to other data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int resultStatusCode = 0;
        int connectionResultStatusCode = 0;
        long startTimeMillis = 0L;
        long endTimeMillis = 0L;
        String callingModuleId = null;
        String callingEntryPoint = null;
        int serviceId = 0;
        // Unlike the other fields, latency defaults to -1 when field 9 is missing, so an absent
        // value differs from a measured zero.
        int latencyMillis = -1;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
            case 1:
                methodKey = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                resultStatusCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 3:
                connectionResultStatusCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 4:
                startTimeMillis = SafeParcelReader.readLong(parcel, header);
                break;

            case 5:
                endTimeMillis = SafeParcelReader.readLong(parcel, header);
                break;

            case 6:
                callingModuleId = SafeParcelReader.createString(parcel, header);
                break;

            case 7:
                callingEntryPoint = SafeParcelReader.createString(parcel, header);
                break;

            case 8:
                serviceId = SafeParcelReader.readInt(parcel, header);
                break;

            case 9:
                latencyMillis = SafeParcelReader.readInt(parcel, header);
                break;

            // Ids outside 1 to 9 are skipped using the size in their header, so parcels that carry
            // extra fields still decode.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while(true);
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId, latencyMillis);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Typed array required by Parcelable.Creator; for example, newArray(3) gives three null
        // slots.
        return new MethodInvocation[i];
    }
}
