/*
 * A DataHolder.Builder with the given columns that refuses rows: both withRow and write throw
 * UnsupportedOperationException, so nothing can be added through either method.
 */
package app.ui;

import android.content.ContentValues;

import com.google.android.gms.common.data.DataHolder;

import java.util.HashMap;

public final class EmptyDataHolderBuilder extends DataHolder.Builder {
	public EmptyDataHolderBuilder(String[] columns, String column) {
		super(columns, null, null);
	}

	@Override
	public final DataHolder.Builder withRow(ContentValues contentValues) {
		throw new UnsupportedOperationException("Cannot add data to empty builder");
	}

	@Override
	public final DataHolder.Builder write(HashMap hashMap) {
		throw new UnsupportedOperationException("Cannot add data to empty builder");
	}
}
