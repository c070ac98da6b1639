package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * asks to pick one of the node's options by index; index 0 is picked until set.
 */
public class ConfirmationCallback extends Callback {
    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
