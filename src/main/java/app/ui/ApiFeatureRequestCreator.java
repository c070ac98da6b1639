/*
 * Rebuilds an ApiFeatureRequest from a safe-parcel encoded Parcel by walking its tagged fields and
 * then passing the collected values to the ApiFeatureRequest constructor. Field 1 holds a typed
 * list of Feature, field 2 a boolean, and fields 3 and 4 strings. Any other field id is skipped. A
 * field absent from the parcel keeps its default: a null list, null strings or false.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the data position reaches the value validateObjectHeader returns.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList features = null;
        String callingPackage = null;
        String sessionId = null;
        boolean urgent = false;
        // Fields may come in any order, and each case stores only its own value. If an id repeats,
        // the later value overwrites the earlier one.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
                    break;
                case 2:
                    urgent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that the reader stopped at objectEnd after the loop.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The argument order differs from the field-id order. Field 2's boolean goes second, field
        // 3's string third and field 4's string last.
        return new ApiFeatureRequest(features, urgent, sessionId, callingPackage);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
