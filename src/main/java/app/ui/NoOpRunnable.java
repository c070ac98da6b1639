/*
 * Runnable whose run does nothing, shared through the single INSTANCE field.
 */
package app.ui;

/**
 * Singleton no-op runnable.
 */
public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
