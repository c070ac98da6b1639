/*
 * Stores SafeParcelable objects in a DataHolder with a single "data" column, one marshalled Parcel
 * byte array per row. putParcelable appends an object as a row to a builder such as createBuilder
 * returns. getParcelable reads a row's bytes into a fresh Parcel, rewinds it and rebuilds the
 * object with the creator given at construction.
 */
package app.ui;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.Preconditions;

public class ParcelableDataBuffer<T extends SafeParcelable> extends DataBufferBase {
	private static final String[] COLUMNS = {"data"};
	private final Parcelable.Creator creator;

	public static DataHolder.Builder createBuilder() {
		return DataHolder.builder(COLUMNS);
	}

	public static <T extends SafeParcelable> void putParcelable(DataHolder.Builder builder, T parcelable) {
		Parcel parcel = Parcel.obtain();
		parcelable.writeToParcel(parcel, 0);
		ContentValues contentValues = new ContentValues();
		contentValues.put(COLUMNS[0], parcel.marshall());
		builder.withRow(contentValues);
		parcel.recycle();
	}

	public ParcelableDataBuffer(DataHolder dataHolder, Parcelable.Creator<T> creator) {
		super(dataHolder);
		this.creator = creator;
	}

	public T getParcelable(int position) {
		DataHolder dataHolder = Preconditions.checkNotNull(this.dataHolder);
		byte[] bytes = dataHolder.getByteArray(COLUMNS[0], position, dataHolder.getWindowIndex(position));
		Parcel parcel = Parcel.obtain();
		parcel.unmarshall(bytes, 0, bytes.length);
		// unmarshall leaves the position at the end of the data, so it is reset before the creator
		// reads.
		parcel.setDataPosition(0);
		SafeParcelable safeParcelable = (SafeParcelable) creator.createFromParcel(parcel);
		parcel.recycle();
		return (T) safeParcelable;
	}

	@Override public final Object get(int position) {
		return getParcelable(position);
	}
}
