package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.common.zzag;

import java.util.ArrayList;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Base64Utils;

/** Utility methods for dealing with {@link Parcelable} types. */
public final class ParcelUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ParcelUtils() {}

    /** Converts the parcelable into a byte array suitable for parcelling. */
    public static <T extends SafeParcelable> byte[] toBytes(T value) {
        Parcel data = Parcel.obtain();
        value.writeToParcel(data, 0);
        byte[] bytes = data.marshall();
        data.recycle();
        return bytes;
    }

    /** Converts the iterable into a byte array suitable for parcelling. */
    private static byte[] toByteArrayList(Iterable<? extends SafeParcelable> value) {
        Parcel data = Parcel.obtain();
        try {
            data.writeTypedList(zzag.zzj(value));
            return data.marshall();
        } finally {
            data.recycle();
        }
    }

    /** Puts an extra as a list in an {@link Intent} object. */
    public static <T extends SafeParcelable> void putListExtra(
            Iterable<T> value, Intent intent, String extra) {
        intent.putExtra(extra, toByteArrayList(value));
    }

    /** Puts an extra as a parcelable in an {@link Intent} object. */
    public static <T extends SafeParcelable> void putExtra(
            T value, Intent intent, String extra) {
        intent.putExtra(extra, toBytes(value));
    }

    /**
     * Converts the byte array into a parcelable object.
     *
     * @param value The marshalled bytes.
     * @param creator The creator of this parcelable.
     */
    public static <T extends SafeParcelable> T fromBytes(
            byte[] value, Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel data = Parcel.obtain();
        data.unmarshall(value, 0, value.length);
        // unmarshall leaves the position at the end of the data. Without rewinding, the creator
        // would read nothing.
        data.setDataPosition(0);
        T parcelable = creator.createFromParcel(data);
        data.recycle();
        return parcelable;
    }

    /** Convenience method to retrieve a parcelable extra from an intent object. */
    public static <T extends SafeParcelable> T getExtra(
            Intent intent, String extra, Parcelable.Creator<T> creator) {
        byte[] value = intent.getByteArrayExtra(extra);
        // A missing extra gives null rather than an exception.
        if (value == null) return null;
        return fromBytes(value, creator);
    }

    /** Converts a string to a parcelable. */
    public static <T extends SafeParcelable> T fromString(
            String encoded, Parcelable.Creator<T> creator) {
        return fromBytes(Base64Utils.decodeUrlSafe(encoded), creator);
    }

    /** Reads a list stored in a bundle as serialized byte arrays. */
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getLegacyList(
            Bundle bundle, String bundleKey, Parcelable.Creator<T> creator) {
        ArrayList<byte[]> byteArrayList = (ArrayList<byte[]>) bundle.getSerializable(bundleKey);
        // A missing key gives null. A stored empty list gives an empty list.
        if (byteArrayList == null) return null;
        ArrayList<T> returnlist = new ArrayList<>(byteArrayList.size());
        for (int i = 0; i < byteArrayList.size(); i++) {
            returnlist.add(fromBytes(byteArrayList.get(i), creator));
        }
        return returnlist;
    }

    /** Reads a list of parcelables from a bundle. */
    public static <T extends SafeParcelable> ArrayList<T> getList(
            Bundle bundle, String key, Parcelable.Creator<T> creator) {
        return fromBytesList(bundle.getByteArray(key), creator);
    }

    /** Converts the byte array into a list of parcelables. */
    public static <T extends SafeParcelable> ArrayList<T> fromBytesList(
            byte[] bytes, Parcelable.Creator<T> creator) {
        // Null in gives null out. An empty list that was written comes back as an empty list, not
        // null.
        if (bytes == null) return null;
        Parcel data = Parcel.obtain();
        data.unmarshall(bytes, 0, bytes.length);
        data.setDataPosition(0);
        try {
            ArrayList<T> list = new ArrayList<>();
            // Reads the count first, then each element through creator, in the order
            // toByteArrayList wrote them.
            data.readTypedList(list, creator);
            return list;
        } finally {
            data.recycle();
        }
    }

    /** Reads a list stored in an intent as serialized byte arrays. */
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getLegacyListExtra(
            Intent intent, String extra, Parcelable.Creator<T> creator) {
        ArrayList<byte[]> byteArrayList = (ArrayList<byte[]>) intent.getSerializableExtra(extra);
        if (byteArrayList == null) return null;
        ArrayList<T> returnlist = new ArrayList<>(byteArrayList.size());
        for (int i = 0; i < byteArrayList.size(); i++) {
            returnlist.add(fromBytes(byteArrayList.get(i), creator));
        }
        return returnlist;
    }

    /** Deserializes the list of parcelables from {@link Intent} object. */
    public static <T extends SafeParcelable> ArrayList<T> getListExtra(
            Intent intent, String extra, Parcelable.Creator<T> creator) {
        return fromBytesList(intent.getByteArrayExtra(extra), creator);
    }

    /** Stores the parcelables in a bundle as serialized byte arrays. */
    @Deprecated
    public static <T extends SafeParcelable> void putLegacyList(
            Iterable<T> iterable, Bundle bundle, String key) {
        ArrayList<byte[]> byteList = new ArrayList<>();
        for (T value : iterable) {
            byteList.add(toBytes(value));
        }
        bundle.putSerializable(key, byteList);
    }

    /** Converts any iterable and adds it to a bundle. */
    public static <T extends SafeParcelable> void putList(
            Iterable<T> iterable, Bundle bundle, String key) {
        bundle.putByteArray(key, toByteArrayList(iterable));
    }

    /** Stores the parcelables in an intent as serialized byte arrays. */
    @Deprecated
    public static <T extends SafeParcelable> void putLegacyListExtra(
            Iterable<T> iterable, Intent intent, String extra) {
        ArrayList<byte[]> list = new ArrayList<byte[]>();
        for (T value : iterable) {
            list.add(toBytes(value));
        }
        intent.putExtra(extra, list);
    }

    /** Converts the parcelable into an encoded string. */
    public static <T extends SafeParcelable> String toEncodedString(T value) {
        return Base64Utils.encodeUrlSafe(toBytes(value));
    }
}
