package app.ui;

/**
 * Single callback for both success and failure; ResultCallbacks splits the two.
 */
public interface ResultCallback2<R extends Result3> {
    void onResult(R r);
}
