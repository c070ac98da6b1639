package app.ui;

import org.forgerock.android.auth.Node;

/** Goes on with a sign-in journey step once it has been prepared. */
public interface StepupBase {
    void handle(Node node);
}
