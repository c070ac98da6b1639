package app.ui;

public class ParcelUtils2 {
    private static final ClassLoader CLASS_LOADER = ParcelUtils2.class.getClassLoader();

    private ParcelUtils2() {
    }

    /**
     * Any nonzero int reads as true.
     */
    public static boolean readBoolean(android.os.Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /**
     * A leading int of 0 marks null. Any other value means the object's fields follow.
     */
    public static <T extends android.os.Parcelable> T readParcelable(android.os.Parcel parcel,
                                                                     android.os.Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) return null;
        return creator.createFromParcel(parcel);
    }

    /**
     * A null interface is written as a null binder, so the receiver reads null.
     */
    public static void writeInterface(android.os.Parcel parcel, android.os.IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
