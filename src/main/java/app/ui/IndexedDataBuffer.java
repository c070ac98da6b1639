/*
 * Presents a DataHolder as a list of groups, each a run of consecutive rows with equal marker
 * column values. The group starts are computed once, lazily, by the first get or getCount call,
 * and getCount is the number of groups. get hands createItem the group's first row and its row
 * count, which for a single-row group depends on the optional column.
 */
package app.ui;

import com.google.android.gms.common.data.DataHolder;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import com.google.android.gms.common.internal.Preconditions;

public abstract class IndexedDataBuffer<T> extends DataBufferBase<T> {
	private boolean initialized = false;
	/**
	 * First row of each group in ascending order, starting at 0 when the holder has rows; null
	 * until ensureInitialized runs.
	 */
	private ArrayList rowStarts;

	protected IndexedDataBuffer(DataHolder dataHolder) {
		super(dataHolder);
	}

	protected abstract T createItem(int rowIndex, int firstRowIndex);

	protected abstract String getMarkerColumn();

	protected String getOptionalColumn() {
		return null;
	}

	@Override
	@ResultIgnorabilityUnspecified
	public final T get(int position) {
		ensureInitialized();
		// Throws IllegalArgumentException unless position is in 0 to getCount()-1, so the test
		// below always passes once this returns.
		int rowStart = getRowStart(position);
		int childCount = 0;
		if (position >= 0 && position != rowStarts.size()) {
			// Number of rows in this group: up to the next group start or the end of the data
			int nextRowStart;
			if (position == rowStarts.size() - 1) {
				nextRowStart = Preconditions.checkNotNull(dataHolder).getCount();
			} else {
				nextRowStart = (Integer) rowStarts.get(position + 1);
			}
			int groupStart = (Integer) rowStarts.get(position);
			int groupSize = nextRowStart - groupStart;
			// A single-row group counts as 0 rows when an optional column is given and is null on
			// that row. Example: markers A,A,B,C,C,C give starts [0,2,3]; get(0) passes (0,2),
			// get(2) uses the row count 6 as end and passes (3,3), and get(1) passes (2,1) or
			// (2,0).
			if (groupSize == 1) {
				int firstRow = getRowStart(position);
				int windowIndex = Preconditions.checkNotNull(dataHolder).getWindowIndex(firstRow);
				String optionalColumn = getOptionalColumn();
				if (optionalColumn == null || dataHolder.getString(optionalColumn, firstRow, windowIndex) != null) {
					childCount = 1;
				}
			} else {
				childCount = groupSize;
			}
		}
		return createItem(rowStart, childCount);
	}

	// Records the first row of every run of equal marker column values
	private final void ensureInitialized() {
		synchronized (this) {
			if (!initialized) {
				int rowCount = Preconditions.checkNotNull(this.dataHolder).getCount();
				ArrayList arrayList = new ArrayList();
				rowStarts = arrayList;
				if (rowCount > 0) {
					arrayList.add(0);
					String markerColumn = getMarkerColumn();
					int windowIndex = this.dataHolder.getWindowIndex(0);
					String previousMarker = this.dataHolder.getString(markerColumn, 0, windowIndex);
					for (int i = 1; i < rowCount; i++) {
						int rowWindowIndex = this.dataHolder.getWindowIndex(i);
						String marker = this.dataHolder.getString(markerColumn, i, rowWindowIndex);
						// Only rows after the first are null-checked; a null first marker makes
						// row 1 start a new group.
						if (marker == null) {
							StringBuilder sb = new StringBuilder();
							sb.append("Missing value for markerColumn: ");
							sb.append(markerColumn);
							sb.append(", at row: ");
							sb.append(i);
							sb.append(", for window: ");
							sb.append(rowWindowIndex);
							throw new NullPointerException(sb.toString());
						} else if (!marker.equals(previousMarker)) {
							rowStarts.add(Integer.valueOf(i));
							previousMarker = marker;
						}
					}
				}
				initialized = true;
			}
		}
	}

	final int getRowStart(int i) {
		if (i >= 0 && i < rowStarts.size()) {
			return ((Integer) rowStarts.get(i)).intValue();
		}
		StringBuilder sb = new StringBuilder();
		sb.append("Position ");
		sb.append(i);
		sb.append(" is out of bounds for this buffer");
		throw new IllegalArgumentException(sb.toString());
	}

	@Override
	public int getCount() {
		ensureInitialized();
		return rowStarts.size();
	}
}
