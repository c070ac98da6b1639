/*
 * Supplies a RecyclerView adapter and handles item clicks, while selection callbacks default to
 * doing nothing.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAdapterListener extends RecyclerItemListener {
    RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter();

    @Override
    default void onSelectionChanged(boolean z, int i) {
    }

    @Override
    default void onSelectionModeChanged(boolean z) {
    }
}
