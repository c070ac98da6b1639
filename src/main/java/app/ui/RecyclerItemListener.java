/*
 * Adds selection-change and selection-mode callbacks on top of click handling.
 */
package app.ui;

public interface RecyclerItemListener extends RecyclerClickListener {
    void onSelectionChanged(boolean z, int i);

    void onSelectionModeChanged(boolean z);
}
