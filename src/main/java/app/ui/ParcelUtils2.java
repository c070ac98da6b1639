/*
 * Helpers for the Binder wire format used by the proxies and stubs. Writers and readers agree on a
 * leading presence int for each parcelable and on an int for each boolean.
 */
package app.ui;

public class ParcelUtils2 {
    /**
     * Class loader that readArrayList uses to resolve element classes.
     */
    private static final ClassLoader CLASS_LOADER = ParcelUtils2.class.getClassLoader();

    protected ParcelUtils2() {
    }

    public static boolean readBoolean(android.os.Parcel parcel) {
        // Any nonzero int reads as true, so 1 and 2 both give true.
        return parcel.readInt() != 0;
    }

    public static <T extends android.os.Parcelable> T readParcelable(android.os.Parcel parcel,
                                                                     android.os.Parcelable.Creator<T> creator) {
        // A 0 flag yields null and consumes only that int; any other value hands the parcel on to
        // the creator.
        if (parcel.readInt() == 0) return null;
        return creator.createFromParcel(parcel);
    }

    public static void writeInterface(android.os.Parcel parcel, android.os.IInterface iInterface) {
        if (iInterface == null) {
            // A null interface is written as a null binder, and readers get it back as null.
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }

    /**
     * A null parcelable is written as a 0 int; otherwise a 1 int and then its fields.
     */
    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /**
     * Throws when the sender wrote more than the receiver read.
     */
    public static void enforceNoDataAvail(android.os.Parcel parcel) {
        int unread = parcel.dataAvail();
        // For example, 8 bytes left gives the message "Parcel has 8 unread bytes", while 0 unread
        // bytes passes.
        if (unread > 0) {
            throw new android.os.BadParcelableException("Parcel has " + unread + " unread bytes");
        }
    }

    public static java.util.ArrayList readArrayList(android.os.Parcel parcel) {
        return parcel.readArrayList(CLASS_LOADER);
    }
}
