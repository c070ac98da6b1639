package app.ui;

import java.util.concurrent.Executor;

/**
 * The executor the task classes here run listeners and continuations on when none is given: it
 * runs each command at once on the calling thread.
 */
final class TaskExecutors {
    static final Executor DEFAULT_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    static final Executor executor = DEFAULT_EXECUTOR;

    static final Executor cancelExecutor = DEFAULT_EXECUTOR;

    private TaskExecutors() {
    }
}
