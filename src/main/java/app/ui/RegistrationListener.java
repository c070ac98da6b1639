/*
 * Holds a back-reference to the registry that gives it to each tracked pending result.
 */
package app.ui;

final class RegistrationListener {
    final PendingResultRegistry registry;

    RegistrationListener(PendingResultRegistry registry) {
        this.registry = registry;
    }
}
