/*
 * Rebuilds a TelemetryData from a SafeParcelable-format parcel by walking field headers up to the
 * object's end position. Field 1 is read as an int, and field 2 as a typed list built with
 * MethodInvocation.CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        // If a field is absent, its default stays: 0 for the int, and a null list rather than an
        // empty one.
        ArrayList invocations = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Any other field id is passed to skipUnknownField with its header, so unknown fields do
                    // not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                else {
                    invocations = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                }
            }
            else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end offset taken from the object
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(intValue, invocations);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Only allocates the array; every slot starts as null.
        return new TelemetryData[size];
    }
}
