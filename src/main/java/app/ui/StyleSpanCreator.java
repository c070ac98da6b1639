/*
 * Rebuilds a StyleSpan from a SafeParcel-encoded Parcel holding a nested StrokeStyle and a double,
 * then calls the public StyleSpan constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

public final class StyleSpanCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {

		int j = SafeParcelReader.validateObjectHeader(parcel);
		StrokeStyle strokestyle = null;
		double d0 = 0.0D;
		while (parcel.dataPosition() < j) {
			int k = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(k)) {
			case 2:
				// The nested style is decoded with StrokeStyle.CREATOR. If field 2 is missing,
				// null goes to the constructor.
				strokestyle = SafeParcelReader.createParcelable(parcel, k, StrokeStyle.CREATOR);
				break;
			case 3:
				// The double defaults to 0.0 when field 3 is absent.
				d0 = SafeParcelReader.readDouble(parcel, k);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, k);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		return new StyleSpan(strokestyle, d0);
	}

	@Override
	public final Object[] newArray(int i) {
		return new StyleSpan[i];
	}

}
