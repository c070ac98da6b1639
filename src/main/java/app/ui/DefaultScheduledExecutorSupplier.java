package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each call builds a new single-thread scheduled pool.
 */
final class DefaultScheduledExecutorSupplier implements ScheduledExecutorProvider.ExecutorSupplier {
    @Override
    public final ScheduledExecutorService get() {
        ServiceHolder.ensureInitialized();
        // The wrapper hides the pool's configuration methods from callers.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
