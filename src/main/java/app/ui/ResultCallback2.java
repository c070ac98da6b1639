/*
 * Single-method receiver for a finished result of type R.
 */
package app.ui;

import com.google.android.gms.common.api.Result;

public interface ResultCallback2<R extends Result> {
    void onResult(R r);
}
