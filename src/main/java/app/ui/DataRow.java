/*
 * Reads typed column values for one row of a DataHolder, and each getter passes the column name
 * with the cached row position and window index. setPosition checks the row against the holder's
 * count and looks up the window that holds it, which keeps the two values in step; the constructor
 * calls it. Equality and hashing use the position, the window index and holder identity.
 */
package app.ui;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataRow {
    protected boolean getBoolean(String str) {
        return this.dataHolder.getBoolean(str, this.dataPosition, this.windowIndex);
    }

    protected byte[] getBlob(String str) {
        return this.dataHolder.getByteArray(str, this.dataPosition, this.windowIndex);
    }

    protected int getInteger(String str) {
        return this.dataHolder.getInteger(str, this.dataPosition, this.windowIndex);
    }

    protected String getString(String str) {
        return this.dataHolder.getString(str, this.dataPosition, this.windowIndex);
    }

    protected long getLong(String str) {
        return this.dataHolder.getLong(str, this.dataPosition, this.windowIndex);
    }

    protected void copyStringTo(String str, CharArrayBuffer charArrayBuffer) {
        this.dataHolder.zac(str, this.dataPosition, this.windowIndex, charArrayBuffer);
    }

    protected float getFloat(String str) {
        return this.dataHolder.zab(str, this.dataPosition, this.windowIndex);
    }

    protected double getDouble(String str) {
        return this.dataHolder.zaa(str, this.dataPosition, this.windowIndex);
    }

    protected boolean isNull(String str) {
        return this.dataHolder.hasNull(str, this.dataPosition, this.windowIndex);
    }

    public boolean hasColumn(String str) {
        return this.dataHolder.hasColumn(str);
    }

    public DataRow(DataHolder dataHolder2, int position) {
        this.dataHolder = Preconditions.checkNotNull(dataHolder2);
        setPosition(position);
    }

    protected Uri getUri(String str) {
        // A null string returns a null Uri without reaching Uri.parse.
        String read = this.dataHolder.getString(str, this.dataPosition, this.windowIndex);
        if (read == null) {
            return null;
        }
        return Uri.parse(read);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DataRow) {
            DataRow dataRow = (DataRow) obj;
            // The holder is compared by reference, so rows over equal but distinct holders are
            // unequal.
            if (Equality.equal(Integer.valueOf(dataRow.dataPosition), Integer.valueOf(this.dataPosition)) && Equality.equal(Integer.valueOf(dataRow.windowIndex), Integer.valueOf(this.windowIndex)) && dataRow.dataHolder == this.dataHolder) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal rows hash alike.
        return Equality.hash(Integer.valueOf(this.dataPosition), Integer.valueOf(this.windowIndex), this.dataHolder);
    }

    public boolean isValid() {
        // Validity depends only on the holder being open, not on the position.
        return !this.dataHolder.isClosed();
    }

    // Set the cursor to the specified position, which must point to a row of data.
    protected final void setPosition(int position) {
        // The position must be in [0, count): for 5 rows, 0 to 4 pass, while -1 or 5 fails here,
        // before either field changes.
        Preconditions.checkArgument(position >= 0 && position < this.dataHolder.getCount());
        // Both fields are set together because every getter passes both.
        this.windowIndex = this.dataHolder.getWindowIndex(position);
        this.dataPosition = position;
    }

    // Get the cursor's position.
    protected int getPosition() {
        return this.dataPosition;
    }

    protected final DataHolder dataHolder;
    /**
     * Derived from the position in setPosition and never set anywhere else.
     */
    private int windowIndex;
    protected int dataPosition;
}
