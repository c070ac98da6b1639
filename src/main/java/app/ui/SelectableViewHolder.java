package app.ui;

import android.view.View;

/**
 * Selection is stored on the holder, not the item, so a recycled holder keeps its old value until
 * setSelected is called.
 */
public abstract class SelectableViewHolder<T> extends BaseViewHolder<T> {
    public SelectableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Checked state.
     */
    protected boolean selected;

    /**
     * Returns checked state for the object described by this holder's
     * bound view.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets checked state for the object described by this holder's
     * bound view.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
