package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base-class for Recipients and Payees view holders.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null; RecyclerView.ViewHolder rejects it.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the view holder's item view.
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * Called to initialize properties of this view holder.
     */
    public abstract void bind(T t);
}
