package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

/**
 * Reads a Tile with width in field 2, height in field 3 and image bytes in field 4. Missing fields
 * give 0, 0 and null data.
 */
public final class TileCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int j = SafeParcelReader.validateObjectHeader(parcel);
		byte[] abyte0 = null;
		int k = 0;
		int l = 0;

		while (parcel.dataPosition() < j) {
			int i1 = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(i1)) {
			case 2:
				k = SafeParcelReader.readInt(parcel, i1);
				break;
			case 3:
				l = SafeParcelReader.readInt(parcel, i1);
				break;
			case 4:
				abyte0 = SafeParcelReader.createByteArray(parcel, i1);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, i1);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, j);
		return new Tile(k, l, abyte0);
	}

	@Override
	public final Object[] newArray(int i) {
		return new Tile[i];
	}

}
