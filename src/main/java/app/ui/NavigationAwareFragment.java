package app.ui;

/** A tab's root fragment that is told when its tab is selected again. */
public interface NavigationAwareFragment {
    void onTabSwitched(boolean selected);
}
