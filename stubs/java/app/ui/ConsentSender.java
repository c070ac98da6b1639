package app.ui;

/**
 * Stand-in for an extension of the Adobe Experience Platform Mobile SDK, which no registry serves:
 * named to MobileCore.registerExtensions by its EXTENSION class, under the name the app gave it.
 */
public final class ConsentSender {
    public static final Class<?> EXTENSION = ConsentSender.class;

    private ConsentSender() {
    }
}
