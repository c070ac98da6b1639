/*
 * Base adapter for lists where a long press selects a single row and turns on a selection mode.
 * Subclasses supply the item views and the holder cast. Binding sets each holder's item and its
 * checked state from selectedPosition, and records the holder in contentList by position so
 * clearCheckMarks can later uncheck the earlier selection. Outside selection mode, clicks go to
 * the RecyclerItemListener as plain clicks; inside it, they arrive as selection and mode changes.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SelectableListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 equals RecyclerView.NO_POSITION and means no row is selected.
     */
    protected int selectedPosition = -1;
    protected boolean inSelectMode = false;

    public ArrayList<T> itemList = new ArrayList<>();
    /**
     * The holder last bound at each position, indexed like itemList, with null in any gaps.
     */
    protected ArrayList<RecyclerView.ViewHolder> contentList = new ArrayList<>();
    protected RecyclerItemListener listener;

    public SelectableListAdapter(RecyclerItemListener recyclerListener) {
        listener = recyclerListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableViewHolder<T> contentHolder = castContentHolder(holder);
        if (contentHolder != null) {
            onSetUpHolder(contentHolder, position);
        }
        // Replaces the holder stored for this position. If the list is shorter than position, it
        // is padded with nulls so the holder is stored at index position.
        if (position < contentList.size()) {
            contentList.set(position, holder);
        } else {
            while (contentList.size() < position) {
                contentList.add(null);
            }
            contentList.add(holder);
        }
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    protected void onSetUpHolder(SelectableViewHolder<T> holder, int position) {
        // The checked state follows selectedPosition, so a recycled holder bound to another row
        // comes back unchecked.
        holder.bind(itemList.get(position));
        holder.setSelected(selectedPosition == position);
        holder.getItemView().setOnClickListener(view -> {
            if (!inSelectMode) {
                // A plain click reports the holder's current adapter position; a row that is
                // being removed (NO_POSITION) reports nothing.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.recyclerViewListClicked(view, adapterPosition);
                }
            } else {
                setSelection(true, holder);
            }
        });
        holder.getItemView().setOnLongClickListener(view -> {
            // Long press toggles selection. On an unselected row it selects that row and enters
            // select mode, and on the selected row it clears the selection and leaves the mode.
            setSelection(!holder.isSelected(), holder);
            return true;
        });
    }

    /**
     * Example: with row 2 selected, tapping row 4 in select mode unchecks row 2's holder through
     * contentList, sets selectedPosition to 4, and reports (true, 4) and then mode true.
     * Deselecting sets NO_POSITION but still reports the holder's position.
     */
    private void setSelection(boolean select, SelectableViewHolder<T> holder) {
        clearCheckMarks();
        selectedPosition = select ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
        listener.onSelectionChanged(select, holder.getAdapterPosition());
        listener.onSelectionModeChanged(select);
        holder.setSelected(select);
        // Must run after clearCheckMarks, which always resets the mode to false.
        inSelectMode = select;
    }

    public void updateList(ArrayList<T> list) {
        // The list is stored, not copied, so getList and outside code share the same instance with
        // the adapter.
        itemList = list;
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        return itemList;
    }

    public void clearCheckMarks() {
        inSelectMode = false;
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // The entry may be null padding. instanceof is false for null, so in that case nothing
            // is unchecked.
            RecyclerView.ViewHolder viewHolder = contentList.get(selectedPosition);
            if (viewHolder instanceof SelectableViewHolder) {
                SelectableViewHolder<T> selectedHolder = (SelectableViewHolder<T>) viewHolder;
                selectedHolder.setSelected(false);
            }
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    public void removeItem(T item) {
        int index = itemList.indexOf(item);
        // indexOf returns -1 for a missing item, which equals NO_POSITION, so nothing changes
        // then. contentList is trimmed at the same index to keep holders aligned with items.
        if (index != RecyclerView.NO_POSITION) {
            itemList.remove(index);
            if (index < contentList.size()) {
                contentList.remove(index);
            }
            notifyItemRemoved(index);
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * Casts provided holder as a SelectableViewHolder<T>.
     *
     * @param holder provided holder
     * @return holder as SelectableViewHolder<T>. Null if provided holder is unexpected
     */
    protected abstract SelectableViewHolder<T> castContentHolder(RecyclerView.ViewHolder holder);
}
