/*
 * Rebuilds TileOverlayOptions from a SafeParcel-encoded Parcel. An IBinder, two booleans and two
 * floats are read by field id and passed to HiddenConstructors.create in the order of fields 2 to
 * 6.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// j marks the end of this object's payload.
		int j = SafeParcelReader.validateObjectHeader(parcel);
		IBinder ibinder = null;
		float f = 0.0F;
		// Field 5 is the only field that defaults to true, so a parcel that omits it still yields
		// true as the fourth argument.
		boolean flag = true;
		boolean flag1 = false;
		float f1 = 0.0F;

		while (parcel.dataPosition() < j) {
			int k = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(k)) {
			case 2:
				ibinder = SafeParcelReader.readIBinder(parcel, k);
				break;
			case 3:
				flag1 = SafeParcelReader.readBoolean(parcel, k);
				break;
			case 4:
				f1 = SafeParcelReader.readFloat(parcel, k);
				break;
			case 5:
				flag = SafeParcelReader.readBoolean(parcel, k);
				break;
			case 6:
				f = SafeParcelReader.readFloat(parcel, k);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		return HiddenConstructors.create(TileOverlayOptions.class, ibinder, flag1, f1, flag, f);
	}

	@Override
	public final Object[] newArray(int i) {
		return new TileOverlayOptions[i];
	}

}
