package app.ui;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the common and module-install binders, under the names they call; the work is
 * in ParcelUtils2.
 */
public final class ParcelUtils3 extends ParcelUtils2 {
    private ParcelUtils3() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoExtraData(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void validateHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeObjectWrapper(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }
}
