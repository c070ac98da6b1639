package app.ui;

/**
 * Tells the listener holders whether the client is connected, so connection callbacks are only
 * delivered while it is.
 */
interface CallbackDispatcher {
    boolean isReady();
}
