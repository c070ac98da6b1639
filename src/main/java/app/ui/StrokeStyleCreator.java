/*
 * Rebuilds a StrokeStyle from a SafeParcel-encoded Parcel. A width, two colors, a visibility flag
 * and an optional StampStyle are read by field id, then passed to HiddenConstructors.create in
 * that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

public final class StrokeStyleCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the absolute position where this object's fields stop, and reading continues
		// while the parcel position is below it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int fromColor = 0;
		int toColor = 0;
		boolean visible = false;
		StampStyle stamp = null;
		float width = 0.0F;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			case 2:
				width = SafeParcelReader.readFloat(parcel, header);
				break;
			case 3:
				fromColor = SafeParcelReader.readInt(parcel, header);
				break;
			case 4:
				toColor = SafeParcelReader.readInt(parcel, header);
				break;
			case 5:
				visible = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 6:
				// The stamp is a nested parcelable decoded with StampStyle.CREATOR, and it stays
				// null without field 6.
				stamp = SafeParcelReader.createParcelable(parcel, header, StampStyle.CREATOR);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			}
		}

		// ensureAtEnd confirms the reads stopped exactly at end and rejects a payload whose fields
		// overran it.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return HiddenConstructors.create(StrokeStyle.class, width, fromColor, toColor, visible, stamp);
	}

	@Override
	public final Object[] newArray(int size) {
		return new StrokeStyle[size];
	}

}
