/*
 * A shared Runnable that does nothing; the private constructor keeps INSTANCE the only instance.
 */
package app.ui;

public final class NoOpRunnable2 implements Runnable {
    public static final NoOpRunnable2 INSTANCE;

    static {
        INSTANCE = new NoOpRunnable2();
    }

    private NoOpRunnable2() {

    }

    @Override
    public final void run() {

    }
}
