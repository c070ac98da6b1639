package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the dynamic-loading and certificate binders, under the names they call; the
 * work is in ParcelUtils2.
 */
public final class ParcelHelper2 extends ParcelUtils2 {
    public static final int flags = 0;

    private ParcelHelper2() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void assertFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }

    public static void writeWrapper(Parcel parcel, IInterface iInterface) {
        writeInterface(parcel, iInterface);
    }
}
