/*
 * Hands out one shared ExecutorSupplier, created as a DefaultScheduledExecutorSupplier on the
 * first get(). The class lock makes concurrent first calls see the same instance.
 */
package app.ui;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ScheduledExecutorProvider {
    private static ExecutorSupplier supplier;

    public interface ExecutorSupplier {
        @Deprecated
        ScheduledExecutorService get();
    }

    /**
     * The private constructor keeps the class static-only.
     */
    private ScheduledExecutorProvider() {
    }

    @Deprecated
    public static ExecutorSupplier get() {
        ExecutorSupplier executorSupplier;
        synchronized (ScheduledExecutorProvider.class) {
            if (supplier == null) {
                supplier = new DefaultScheduledExecutorSupplier();
            }
            executorSupplier = supplier;
        }
        return executorSupplier;
    }
}
