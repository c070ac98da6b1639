package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * a text the journey shows or hands to the app; it takes no input.
 */
public class TextOutputCallback extends Callback {
    private final String content;

    public TextOutputCallback(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
