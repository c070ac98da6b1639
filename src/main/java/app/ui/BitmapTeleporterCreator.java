/*
 * Rebuilds a BitmapTeleporter from a SafeParcel-encoded Parcel: field 1 is the version code, field
 * 2 a ParcelFileDescriptor and field 3 an int type. Any other field id is skipped so an unknown
 * field does not break reading, and absent fields keep 0 or null before HiddenConstructors builds
 * the object.
 */
package app.ui;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ParcelFileDescriptor parcelFileDescriptor = null;
		int versionCode = 0;
		int type = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			int fieldId = SafeParcelReader.getFieldId(header);
			if (fieldId == 1) {
				versionCode = SafeParcelReader.readInt(parcel, header);
			} else if (fieldId == 2) {
				parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
			} else if (fieldId != 3) {
				SafeParcelReader.skipUnknownField(parcel, header);
			} else {
				type = SafeParcelReader.readInt(parcel, header);
			}
		}
		// Throws if reading stopped anywhere but the object's recorded end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return HiddenConstructors.create(BitmapTeleporter.class, versionCode, parcelFileDescriptor, type);
	}

	@Override
	public final Object[] newArray(int i) {
		return new BitmapTeleporter[i];
	}
}
