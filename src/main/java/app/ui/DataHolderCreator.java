/*
 * Rebuilds a DataHolder from a SafeParcel-encoded Parcel. Fields 1 to 4 carry the column names,
 * the CursorWindow array, the status code and the metadata Bundle, and field 1000 carries the
 * version code; absent fields stay null or 0. The values go to the DataHolder constructor through
 * HiddenConstructors, and zad is called on the result before it is returned.
 */
package app.ui;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String[] columns = null;
		CursorWindow[] windows = null;
		Bundle bundle = null;
		int versionCode = 0;
		int statusCode = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId == 1) {
				columns = SafeParcelReader.createStringArray(parcel, header);
			} else if (fieldId == 2) {
				windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
			} else if (fieldId == 3) {
				statusCode = SafeParcelReader.readInt(parcel, header);
			} else if (fieldId == 4) {
				bundle = SafeParcelReader.createBundle(parcel, header);
			} else if (fieldId != 1000) {
				// Skipping by the header's length keeps the position on the next field's header.
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				versionCode = SafeParcelReader.readInt(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		DataHolder dataHolder = HiddenConstructors.create(DataHolder.class, versionCode, columns, windows, statusCode, bundle);
		dataHolder.zad();
		return dataHolder;
	}

	@Override
	public final Object[] newArray(int i) {
		return new DataHolder[i];
	}
}
