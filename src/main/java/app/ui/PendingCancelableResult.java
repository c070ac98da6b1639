/*
 * A PendingResult that can also report whether it is ready and hand back its result directly.
 */
package app.ui;

import com.google.android.gms.common.api.Result;

public abstract class PendingCancelableResult<R extends Result> extends PendingResult<R> {
    public abstract boolean isReady();

    public abstract R getResult();
}
