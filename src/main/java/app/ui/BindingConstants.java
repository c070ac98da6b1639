/*
 * Exposes one fixed binding-name string through a static accessor and holds nothing else.
 */
package app.ui;

public final class BindingConstants {
    private static final String BINDING = "Binding";

    public static final String binding() {
        return BINDING;
    }
}
