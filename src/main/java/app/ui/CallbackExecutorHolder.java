/*
 * Holds one shared executor that runs callbacks on a single worker thread, in submission order,
 * from an unbounded queue.
 */
package app.ui;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class CallbackExecutorHolder {
    static final ExecutorService EXECUTOR;

    static {
        zzh.zza();
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory2("CallbackExecutor"));
        // Lets the worker exit after 60 idle seconds, and a new one starts on the next task. The
        // unconfigurable wrapper stops callers from resizing the pool.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        EXECUTOR = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
