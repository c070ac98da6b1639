package app.ui;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

/**
 * 提供后台 Executor 的接口。
 *
 * <p>用于提供与后台任务相关的 {@link Executor} 的选项。
 */
public interface BackgroundExecutorProvider extends ThreadConfig {

    // 后台 Executor 的选项
    Config.Option<Executor> OPTION_EXECUTOR =
            Config.Option.create("camerax.core.thread.backgroundExecutor",
                    Executor.class);

    /**
     * 获取配置指定的 Executor，如果不可用则返回指定的默认值。
     *
     * @param executor 默认的 Executor
     * @return 配置的 Executor，如果不可用则返回默认值
     */
    default Executor getExecutor(Executor executor) {
        // Falls back to the given executor when the option is not set.
        return retrieveOption(OPTION_EXECUTOR, executor);
    }

    /**
     * 获取配置指定的 Executor。
     *
     * @return 配置的 Executor
     */
    default Executor getExecutor() {
        // Unlike the overload above, no fallback executor is supplied.
        return retrieveOption(OPTION_EXECUTOR);
    }


    /**
     * 用于配置 {@link Executor} 的构建器接口。
     *
     * @param <B> 构建器的类型
     */
    interface ExecutorBuilder<B> {

        /**
         * 设置后台任务使用的 Executor。
         *
         * @param executor 后台任务使用的 Executor
         * @return 构建器
         */
        B setExecutor(Executor executor);
    }

}
