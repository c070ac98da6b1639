/*
 * Supplies the default scheduled executor: after calling zzh.zza(), it wraps a one-core-thread
 * scheduled pool so callers cannot reconfigure it.
 */
package app.ui;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class DefaultScheduledExecutorSupplier implements ScheduledExecutorProvider.ExecutorSupplier {
    @Override
    public final ScheduledExecutorService get() {
        zzh.zza();
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
