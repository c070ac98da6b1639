/*
 * Keeps one static snapshot id, which reset() returns to its default string.
 */
package app.ui;

final class SnapshotIdStore {

    private static String snapshotId = "default-mobile-snapshot";

    public static void reset() {
        snapshotId = "default-mobile-snapshot";
    }
}
