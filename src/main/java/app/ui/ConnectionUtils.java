package app.ui;

/**
 * The marker type of ReleaseGuard's constructor argument (always passed null); it has no members.
 */
final class ConnectionUtils {
    private ConnectionUtils() {
    }
}
