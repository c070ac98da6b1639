package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the sign-in binders, under the names they call; the work is in ParcelUtils2.
 */
public final class ParcelHelper extends ParcelUtils2 {
    private ParcelHelper() {
    }

    public static void checkNoDataAvail(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }
}
