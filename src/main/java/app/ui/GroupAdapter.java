/*
 * Shows a sectioned list of Group entries in a RecyclerView, where each entry's own getType
 * decides whether it becomes a header row or an item row. getItemViewType passes that type to
 * onCreateViewHolder, which picks the layout and holder class. onBindViewHolder then fills the
 * holder from the entry at the same position. Item rows show an optional image plus a title and
 * subtitle converted from HTML, and they report taps on their content view to the
 * RecyclerClickListener with the adapter position.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "GroupRecyclerAdapter";

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private Context context;

    private ArrayList<Group> groups;
    private RecyclerClickListener listener;

    class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View dividerView;

        GroupHeaderViewHolder(View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(R.id.divider);
            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
        }
    }

    class GroupItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView titleView;
        private TextView subtitleView;
        private View contentView;
        private View dividerView;

        GroupItemViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
            contentView = itemView.findViewById(R.id.view);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }

    public GroupAdapter(Context context, RecyclerClickListener listener, List<Group> groups) {
        // Copying fixes the row set at construction, so later changes to the caller's list do not
        // reach this adapter, and the class has no method to change the copy.
        this.groups = new ArrayList(groups);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only TYPE_ITEM is tested, so TYPE_HEADER and any other type value fall through to the
        // header layout.
        if (viewType == TYPE_ITEM) {
            // inflate the item Layout
            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_group, parent, false);

            // pass the view to View Holder
            return new GroupItemViewHolder(view);

        } else {

            view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_group_header, parent, false);

            return new GroupHeaderViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Group group = groups.get(position);

        // The holder's class picks the branch here, and it always agrees with the entry's type
        // because the holder was created from the same getType value.
        if (holder instanceof GroupItemViewHolder) {
            final GroupItemViewHolder itemViewHolder = (GroupItemViewHolder) holder;

            // A resource id of 0 means no image, and the image view is cleared.
            if (group.getImageResourceId() != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, group.getImageResourceId());
                itemViewHolder.imageView.setImageDrawable(drawable);
            } else {
                itemViewHolder.imageView.setImageDrawable(null);
            }
            itemViewHolder.titleView.setText(CustomViewUtils.htmlToSpanned(group.getTitle()));
            itemViewHolder.subtitleView.setText(CustomViewUtils.htmlToSpanned(group.getSubtitle()));

            // With no listener the content view gets no click handler. Taps on item rows are then
            // not reported.
            if (listener != null) {
                itemViewHolder.contentView.setOnClickListener((View view) ->
                        onItemClicked(itemViewHolder, view));
            }
        } else {
            final GroupHeaderViewHolder headerViewHolder = (GroupHeaderViewHolder) holder;

            headerViewHolder.titleView.setText(CustomViewUtils.htmlToSpanned(group.getTitle()));

            // A header at position 0 has no divider. Headers at other positions show the
            // divider.
            if (position == 0) {
                headerViewHolder.dividerView.setVisibility(View.GONE);
            } else {
                headerViewHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }


    }

    private void onItemClicked(GroupItemViewHolder holder, View view) {
        // The position is read when the tap happens, so it matches the row's current place. It can
        // be RecyclerView.NO_POSITION (-1) while the holder is being removed.
        listener.recyclerViewListClicked(view, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // Headers and items are counted together because both live in the one groups list.
        return groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with entries typed [0, 1, 1, 0, 1], rows 0 and 3 become headers and the
        // rest items. Only the header at row 3 shows its divider.
        return groups.get(position).getType();
    }

}
