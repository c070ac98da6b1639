/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe-parcel. It reads field headers until the
 * object's end offset, stores each known field id in a local, skips unknown ids, and then builds
 * the object. Fields that are absent keep their defaults of null, false or 0, and a repeated id
 * overwrites the earlier value.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(final int n) {
        return new ConnectionTelemetryConfiguration[n];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the absolute end position of this object, so the loop stops
        // at its boundary even when more data follows in the parcel.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int[] firstArray = null;
        int[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int value = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Field ids map to constructor arguments: 1 is the root configuration, 2 and 3 are the
            // two flags, 4 is the first int array, 5 is the int and 6 is the second array. The
            // cases are listed in a different order, which has no effect on the result.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 6: {
                    secondArray = SafeParcelReader.createIntArray(parcel, header);
                    continue;
                }
                case 5: {
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    firstArray = SafeParcelReader.createIntArray(parcel, header);
                    continue;
                }
                case 3: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 1: {
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstArray, value, secondArray);
    }
}
