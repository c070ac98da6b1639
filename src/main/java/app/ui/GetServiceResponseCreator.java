/*
 * Decodes a zzk service response from a safe-parcel. A loop reads each field header up to the
 * object's end, stores the known fields (a bundle, a Feature array, an int and a telemetry
 * configuration) and skips the others. It then builds the result.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzk;

public final class GetServiceResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(final int n) {
        return new zzk[n];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        Feature[] array = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Id 1 is the bundle, 2 the typed Feature array, 3 the int, and 4 the nested telemetry
            // configuration, decoded through ConnectionTelemetryConfiguration.CREATOR. Repeated
            // ids overwrite earlier values.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 4: {
                    connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    continue;
                }
                case 3: {
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    array = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end offset before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The object is created through HiddenConstructors, with the fields passed in the order
        // bundle, array, int, configuration.
        return HiddenConstructors.create(zzk.class, bundle, array, value, connectionTelemetryConfiguration);
    }
}
