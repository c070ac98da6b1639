/*
 * Rebuilds a Cap from a SafeParcel-encoded Parcel. An int, an IBinder and a nullable Float are
 * read by field id and then handed to HiddenConstructors.createExact with their declared types.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Cap;

public final class CapCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int j = SafeParcelReader.validateObjectHeader(parcel);
		int k = 0;
		IBinder ibinder = null;
		// This stays null when field 4 is absent, so the Float argument can be null rather than 0.
		Float float1 = null;

		while (parcel.dataPosition() < j) {
			int l = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(l)) {
			case 2:
				k = SafeParcelReader.readInt(parcel, l);
				break;
			case 3:
				ibinder = SafeParcelReader.readIBinder(parcel, l);
				break;
			case 4:
				float1 = SafeParcelReader.readFloatObject(parcel, l);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, l);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		// The parameter types are listed explicitly rather than taken from the values, because
		// ibinder and float1 may be null.
		return HiddenConstructors.createExact(Cap.class, new Class<?>[]{int.class, IBinder.class, Float.class}, k, ibinder, float1);
	}

	@Override
	public final Object[] newArray(int i) {
		return new Cap[i];
	}

}
