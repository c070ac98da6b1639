/*
 * Lists date filter types in a RecyclerView with a check mark on the selected type. A tap reports
 * the position to the RecyclerClickListener and stores the tapped type as the new selection. It
 * then shows that row's check mark and hides the mark on every other holder bound so far. The
 * selection lives only in this adapter and starts from the type given to the constructor.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.DateFilter;

import java.util.ArrayList;
import java.util.Objects;

public class DateFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerClickListener listener;
    private ArrayList<DateFilter.Type> filters;
    private DateFilter.Type selectedFilter;
    /**
     * Every holder passed to onBindViewHolder is appended, so the same holder can appear many
     * times; showCheckMark walks this list to clear other rows' marks.
     */
    private ArrayList<FilterViewHolder> filterHolders;

    public DateFilterAdapter(RecyclerClickListener listener, ArrayList<DateFilter.Type> filters, DateFilter.Type selectedFilter) {
        this.listener = listener;
        this.filters = new ArrayList<>(filters);
        this.selectedFilter = selectedFilter;
        this.filterHolders = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout
        View view = inflater.inflate(R.layout.row_filter_item, parent, false);
        return new DateFilterAdapter.FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        DateFilter.Type filter = filters.get(i);
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder filterViewHolder = ((FilterViewHolder) holder);
            Context context = filterViewHolder.getItemView().getContext();
            // Without a context the name is left unchanged, so a recycled holder keeps its
            // previous text.
            if (context != null) {
                filterViewHolder.getNameView().setText(filter.getDisplayName(context));
            }
            // selectedFilter must be non-null, since equals is called on it.
            filterViewHolder.getCheckMarkView().setVisibility(selectedFilter.equals(filter) ? View.VISIBLE : View.GONE);
            filterViewHolder.getItemView().setOnClickListener(view -> onItemClicked(holder, filterViewHolder, view));
            filterHolders.add(filterViewHolder);
        }

    }

    private void onItemClicked(final RecyclerView.ViewHolder holder, FilterViewHolder holderView, View view) {
        // The listener runs before selectedFilter changes.
        listener.recyclerViewListClicked(view, holder.getAdapterPosition());
        int position = holder.getAdapterPosition();
        // NO_POSITION (-1) means the row is no longer bound to a position; the old selection is
        // kept, yet the tapped row still gets its check mark below.
        if (position != RecyclerView.NO_POSITION) {
            selectedFilter = filters.get(position);
        }
        showCheckMark(holderView);
    }

    private void showCheckMark(FilterViewHolder holderView) {
        holderView.getCheckMarkView().setVisibility(View.VISIBLE);
        for (FilterViewHolder holder : filterHolders) {
            // Holders are equal when they wrap the same item view, so duplicate entries of the
            // tapped holder are skipped as well.
            if (!holder.equals(holderView)) {
                holder.getCheckMarkView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return filters.size();
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {


        private final View itemView;
        private ImageView checkMark;
        private TextView nameView;

        FilterViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.filter_name);
            checkMark = itemView.findViewById(R.id.check_mark);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || obj.getClass() != this.getClass()) {
                return false;
            }

            FilterViewHolder holder = (FilterViewHolder) obj;
            // Equality by item view lets showCheckMark skip the tapped row; hashCode uses the same
            // field, so the two stay consistent.
            return itemView.equals(holder.itemView);
        }

        @Override
        public int hashCode() {
            return Objects.hash(itemView);
        }


        ImageView getCheckMarkView() {
            return checkMark;
        }

        TextView getNameView() {
            return nameView;
        }

        View getItemView() {
            return itemView;
        }


    }
}
