/*
 * Rebuilds a VisibleRegion from a SafeParcel-encoded Parcel holding four LatLng corners and a
 * LatLngBounds, then calls the public VisibleRegion constructor. Absent fields stay null, and
 * unknown ids are skipped.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int j = SafeParcelReader.validateObjectHeader(parcel);
		LatLngBounds latlngbounds = null;
		LatLng latlng = null;
		LatLng latlng1 = null;
		LatLng latlng2 = null;
		LatLng latlng3 = null;

		while (parcel.dataPosition() < j) {
			int k = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(k)) {
			case 2:
				// Field ids 2 to 5 map to constructor positions 1 to 4 in ascending order,
				// although the variable suffixes run the other way. Field 2 fills latlng3, the
				// first argument, and field 5 fills latlng, the fourth.
				latlng3 = SafeParcelReader.createParcelable(parcel, k, LatLng.CREATOR);
				break;
			case 3:
				latlng2 = SafeParcelReader.createParcelable(parcel, k, LatLng.CREATOR);
				break;
			case 4:
				latlng1 = SafeParcelReader.createParcelable(parcel, k, LatLng.CREATOR);
				break;
			case 5:
				latlng = SafeParcelReader.createParcelable(parcel, k, LatLng.CREATOR);
				break;
			case 6:
				latlngbounds = SafeParcelReader.createParcelable(parcel, k, LatLngBounds.CREATOR);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		return new VisibleRegion(latlng3, latlng2, latlng1, latlng, latlngbounds);
	}

	@Override
	public final Object[] newArray(int i) {
		return new VisibleRegion[i];
	}

}
