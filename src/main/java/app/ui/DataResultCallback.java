/*
 * Listener that passes each delivered result, together with a DataHolder fixed at construction, to
 * the subclass's deliver method, and closes that holder on release(). Every onResult call passes
 * the same holder.
 */
package app.ui;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataResultCallback<L> implements ApiCall.ResultListener<L> {
    private final DataHolder dataHolder;

    protected abstract void deliver(L l, DataHolder dataHolder);

    protected DataResultCallback(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    @Override // app.ui.ApiCall.ResultListener
    public final void onResult(L l) {
        deliver(l, this.dataHolder);
    }

    @Override // app.ui.ApiCall.ResultListener
    public void release() {
        DataHolder dataHolder = this.dataHolder;
        // A null holder is allowed; release() then does nothing.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
