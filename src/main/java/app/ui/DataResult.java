/*
 * Pairs a DataHolder with a Status so a result can report its outcome and later free the holder
 * through release(). The one-argument constructor takes the Status from the holder's own status
 * code, so that holder must not be null.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.api.Result;

public abstract class DataResult implements Result, Releasable {
    protected final DataHolder dataHolder;
    protected final Status status;

    protected DataResult(DataHolder dataHolder) {
        this(dataHolder, new Status(dataHolder.getStatusCode()));
    }

    @Override // app.ui.Releasable
    public void release() {
        DataHolder dataHolder = this.dataHolder;
        // The two-argument constructor accepts a null holder, in which case release() does
        // nothing.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override // app.ui.Result
    public Status getStatus() {
        return this.status;
    }

    protected DataResult(DataHolder dataHolder, Status status) {
        this.status = status;
        this.dataHolder = dataHolder;
    }
}
