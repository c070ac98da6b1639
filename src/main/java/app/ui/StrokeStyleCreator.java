package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

/**
 * Reads a StrokeStyle. Fields missing from the parcel default to 0, false or null.
 */
public final class StrokeStyleCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int j = SafeParcelReader.validateObjectHeader(parcel);
		int k = 0;
		int i1 = 0;
		boolean flag = false;
		StampStyle stampstyle = null;
		float f = 0.0F;

		while (parcel.dataPosition() < j) {
			int l = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(l)) {
			case 2:
				f = SafeParcelReader.readFloat(parcel, l);
				break;
			case 3:
				k = SafeParcelReader.readInt(parcel, l);
				break;
			case 4:
				i1 = SafeParcelReader.readInt(parcel, l);
				break;
			case 5:
				flag = SafeParcelReader.readBoolean(parcel, l);
				break;
			case 6:
				stampstyle = SafeParcelReader.createParcelable(parcel, l, StampStyle.CREATOR);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, l);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		// Constructor arguments follow field order: field 2 first, then fields 3, 4, 5 and 6.
		return HiddenConstructors.create(StrokeStyle.class, f, k, i1, flag, stampstyle);
	}

	@Override
	public final Object[] newArray(int i) {
		return new StrokeStyle[i];
	}

}
