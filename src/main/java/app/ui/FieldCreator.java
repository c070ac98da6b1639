/*
 * Rebuilds a FastJsonResponse.Field from a SafeParcel. Ids 1 to 9 hold, in order: version code,
 * in-type, in-array flag, out-type, out-array flag, field name, safe-parcel id, class name and a
 * zaa converter. Other ids are skipped. The values then go, in that same id order, to
 * HiddenConstructors.create for the Field class.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String fieldName = null;
        String className = null;
        // Stays null when id 9 is absent, and the Field is then built without a converter.
        zaa converter = null;
        int versionCode = 0;
        int inType = 0;
        boolean inIsArray = false;
        int outType = 0;
        boolean outIsArray = false;
        int safeParcelId = 0;

        // Any order of ids is accepted, and a repeated id keeps its last value. Case 1 needs no
        // break because it ends the switch.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 9: {
                    converter = SafeParcelReader.createParcelable(parcel, header, zaa.CREATOR);
                    break;
                }
                case 8: {
                    className = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    safeParcelId = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    fieldName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    outIsArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    outType = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    inIsArray = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    inType = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Fails unless reading stopped exactly at end, before any Field is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        FastJsonResponse.Field field = HiddenConstructors.create(FastJsonResponse.Field.class, versionCode, inType, inIsArray, outType, outIsArray, fieldName, safeParcelId, className, converter);
        return field;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size for Parcel's typed-array reads.
        return new FastJsonResponse.Field[size];
    }
}
