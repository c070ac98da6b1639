package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * asks for a text value (user name, mobile number, step-up tree or state); the prompt says which.
 */
public class NameCallback extends Callback {
    private final String prompt;
    private String name;

    public NameCallback(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
