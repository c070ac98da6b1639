/*
 * Groups a ListenerRegistrar, an Unregistrar and a Runnable in public final fields. The
 * constructor sets each field once and checks none of them.
 */
package app.ui;

public final class RegistrationHolder {
    public final ListenerRegistrar registrar;
    public final Unregistrar unregistrar;
    public final Runnable runnable;

    public RegistrationHolder(ListenerRegistrar registrar, Unregistrar unregistrar, Runnable runnable) {
        this.registrar = registrar;
        this.unregistrar = unregistrar;
        this.runnable = runnable;
    }
}
