/*
 * Contract for creating ExecutorService instances in three forms. Two of the forms take a
 * ThreadFactory together with pool-size or processor-count values.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int availableProcessors);

    ExecutorService newFixedExecutor(int i, int i2);

    ExecutorService newPooledExecutor(int corePoolSize, ThreadFactory threadFactory, int availableProcessors);
}
