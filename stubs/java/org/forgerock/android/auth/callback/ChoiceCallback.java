package org.forgerock.android.auth.callback;

import java.util.List;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * asks to pick one of the choices by index; index 0 is picked until set.
 */
public class ChoiceCallback extends Callback {
    private final List<String> choices;
    private int selectedIndex;

    public ChoiceCallback(List<String> choices) {
        this.choices = choices;
    }

    public List<String> getChoices() {
        return choices;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
