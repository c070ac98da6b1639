/*
 * Rebuilds a Tile from a SafeParcel-encoded Parcel by reading width, height and image bytes by
 * field id, then calling the public Tile constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		byte[] data = null;
		int width = 0;
		int height = 0;

		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			case 2:
				width = SafeParcelReader.readInt(parcel, header);
				break;
			case 3:
				height = SafeParcelReader.readInt(parcel, header);
				break;
			case 4:
				// The byte array is read out of the parcel, and it stays null when field 4 is
				// absent.
				data = SafeParcelReader.createByteArray(parcel, header);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, end);
		// A parcel with no fields at all yields Tile(0, 0, null), which differs from
		// TileProvider.NO_TILE with its -1 sizes.
		return new Tile(width, height, data);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Tile[size];
	}

}
