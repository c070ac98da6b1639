package app.ui;

/** The base of the app's managers (FingerprintManager): nothing is called on it. */
public abstract class BaseManager {
}
