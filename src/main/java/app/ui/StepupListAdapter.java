/*
 * RecyclerView adapter that shows each string in items in a PromoBodyTextBinding row.
 * onCreateViewHolder inflates a row, and onBindViewHolder writes items[position] into that row's
 * tvPromo1Body. The public binding field holds only the most recently created row, because each
 * new holder overwrites it, while every holder keeps its own binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StepupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> items;
    /**
     * Assigned in each onCreateViewHolder; before the first call, getBinding throws.
     */
    public PromoBodyTextBinding binding;

    public StepupListAdapter(List<String> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    public final PromoBodyTextBinding getBinding() {
        PromoBodyTextBinding current = binding;
        if (current != null) {
            return current;
        } else {
            // This call throws, so the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
    }

    public final void setBinding(PromoBodyTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "");
        this.binding = binding;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        // attachToParent is false because RecyclerView adds the row itself, while parent still
        // supplies the layout parameters.
        PromoBodyTextBinding itemBinding = PromoBodyTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "");
        setBinding(itemBinding);
        return new ItemViewHolder(getBinding());
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        // Every holder comes from onCreateViewHolder, so the cast to ItemViewHolder holds.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The list passed to the constructor is read here at bind time, so its current contents at
        // that position are shown.
        String item = items.get(position);
        itemViewHolder.bind(item);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final PromoBodyTextBinding binding;

        public ItemViewHolder(PromoBodyTextBinding binding) {
            // getRoot is called before the null check, so a null binding fails there rather than
            // at checkNotNullParameter.
            super((View) binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final void bind(String item) {
            Intrinsics.checkNotNullParameter(item, "");
            binding.tvPromo1Body.setText((CharSequence) item);
        }
    }
}
