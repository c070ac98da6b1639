/*
 * Rebuilds a CameraPosition from a SafeParcel-encoded Parcel by reading tagged fields up to the
 * object's end offset, then calling the public CameraPosition constructor. Any field that is
 * absent keeps its default, and unknown field ids are skipped.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// j is the absolute end position of this object's payload, and the loop reads fields while
		// the parcel position is below it.
		int j = SafeParcelReader.validateObjectHeader(parcel);
		LatLng latlng = null;
		float f = 0.0F;
		float f1 = 0.0F;
		float f2 = 0.0F;

		while (parcel.dataPosition() < j) {
			int k = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(k)) {
			case 2:
				latlng = SafeParcelReader.createParcelable(parcel, k, LatLng.CREATOR);
				break;
			case 3:
				f2 = SafeParcelReader.readFloat(parcel, k);
				break;
			case 4:
				f1 = SafeParcelReader.readFloat(parcel, k);
				break;
			case 5:
				f = SafeParcelReader.readFloat(parcel, k);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		// Fields 3, 4 and 5 become the constructor's zoom, tilt and bearing, so a parcel holding
		// only fields 2 and 3 yields tilt 0 and bearing 0.
		return new CameraPosition(latlng, f2, f1, f);
	}

	@Override
	public final Object[] newArray(int i) {
		return new CameraPosition[i];
	}

}
