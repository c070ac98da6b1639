/*
 * Shows a list of Group entries in a RecyclerView and picks one of several row layouts for each
 * entry from the type that entry carries. getItemViewType reads that type, and onCreateViewHolder
 * inflates the matching layout into a holder. onBindViewHolder then dispatches on the holder's
 * class to a bind method that fills in text, images and click handlers. The adapter keeps its own
 * copy of the groups, which both binding and counting read. Row clicks go to the
 * RecyclerClickListener with the row's current adapter position.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Row type codes that each Group's getType() is expected to return. onCreateViewHolder sends
     * any value it does not list to the image layout.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SINGLE_ROW = 1;
    public static final int TYPE_AVATAR = 2;
    public static final int TYPE_SINGLE_ROW_ALT = 3;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_AVATAR_ONE_SUB_ITEM = 5;
    public static final int TYPE_AVATAR_TWO_SUB_ITEM = 6;

    private final RecyclerClickListener listener;
    /**
     * The adapter's own copy of the groups. setGroups replaces it as a whole, and callers never
     * get this instance because both the constructor and getGroups copy.
     */
    private ArrayList<Group> groups;
    /**
     * Used only to load drawables by resource id when binding rows that show an image.
     */
    private Context context;
    
    /**
     * Holds a header row's title view, which is looked up once when the holder is created.
     */
    class HeaderHolder extends RecyclerView.ViewHolder{

        HeaderHolder(View itemView){
            super(itemView);
            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
        }

        private TextView titleView;
        static TextView getTitleView(HeaderHolder holder){ return holder.titleView; }
    }

    class SingleRowHolder extends RecyclerView.ViewHolder{

        SingleRowHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
        }

        private TextView titleView;
        private ImageView imageView;

        static TextView getTitleView(SingleRowHolder holder){ return holder.titleView; }
        static ImageView getImageView(SingleRowHolder holder){ return holder.imageView; }
    }

    /**
     * Base holder for avatar rows. The one- and two-sub-item holders extend it and each adds one
     * detail view, so a two-sub-item holder is also an instance of both parent classes.
     */
    static class AvatarHolder extends RecyclerView.ViewHolder{

        AvatarHolder(View itemView){
            super(itemView);
            titleView = (TextView) itemView.findViewById(butterknife.R.id.title);
            subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
            imageView = itemView.findViewById(R.id.image_view);
        }

        private TextView titleView;
        private TextView subtitleView;
        private ImageView imageView;

        static TextView getTitleView(AvatarHolder holder){ return holder.titleView; }
        static TextView getSubtitleView(AvatarHolder holder){ return holder.subtitleView; }
        static ImageView getImageView(AvatarHolder holder){ return holder.imageView; }
    }

    static class AvatarOneSubItemHolder extends AvatarHolder {
        AvatarOneSubItemHolder(View itemView){
            super(itemView);
            detailView = (TextView) itemView.findViewById(R.id.detail);
        }

        private final TextView detailView;

        static TextView getDetailView(AvatarOneSubItemHolder holder){ return holder.detailView; }
    }

    static class AvatarTwoSubItemHolder extends AvatarOneSubItemHolder{
        AvatarTwoSubItemHolder(View itemView){
            super(itemView);
            detailTwoView = (TextView) itemView.findViewById(R.id.detail2);
        }

        private final TextView detailTwoView;

        static TextView getDetailTwoView(AvatarTwoSubItemHolder holder){ return holder.detailTwoView; }
    }

    /**
     * Holder for rows that are only an image, with no text.
     */
    class ImageHolder extends RecyclerView.ViewHolder{
        ImageHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }

        private ImageView imageView;

        static ImageView getImageView(ImageHolder holder){ return holder.imageView; }
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the adapter until
     * setGroups is called.
     */
    public GroupListAdapter(Context context, RecyclerClickListener listener ,List<Group> groups){
        this.groups = new ArrayList<>(groups);
        this.listener = listener;
        this.context = context;
    }

    public void setGroups(List<Group> groups){
        // This only swaps the copy and sends no change notification, so the shown rows reflect it
        // only after the RecyclerView is told to refresh.
        this.groups = new ArrayList<>(groups);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_group_header, viewGroup, false);
            return new HeaderHolder(view);
        }
        // TYPE_SINGLE_ROW and TYPE_SINGLE_ROW_ALT share one layout and one holder, so both render
        // the same way.
        if(viewType == TYPE_SINGLE_ROW || viewType == TYPE_SINGLE_ROW_ALT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_single, viewGroup, false);
            return new SingleRowHolder(view);
        }
        else if(viewType == TYPE_AVATAR) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_list_two_item_avatar, viewGroup, false);
            return new AvatarHolder(view);
        }
        else if(viewType == TYPE_AVATAR_ONE_SUB_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_list_two_item_avatar_one_sub_item, viewGroup, false);
            return new AvatarOneSubItemHolder(view);
        }
        else if(viewType == TYPE_AVATAR_TWO_SUB_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_list_two_item_avatar_two_sub_item, viewGroup, false);
            return new AvatarTwoSubItemHolder(view);
        }
        else{
            // TYPE_IMAGE and any type not matched above both land here with the image-only layout.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_single_image, viewGroup, false);
            return new ImageHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        Group group = groups.get(i);

        // Subclasses are checked before their parents: AvatarTwoSubItemHolder, then
        // AvatarOneSubItemHolder, then AvatarHolder. Testing AvatarHolder first would match all
        // three and leave the detail views unbound. A holder of any other class is left unbound.
        if(viewHolder instanceof SingleRowHolder){
            bindSingleRow(viewHolder, group);
        }
        else if(viewHolder instanceof HeaderHolder){
            bindHeader(viewHolder, group);
        }
        else if(viewHolder instanceof AvatarTwoSubItemHolder){
            bindAvatarTwoSubItem(viewHolder, group);
        }
        else if(viewHolder instanceof AvatarOneSubItemHolder){
            bindAvatarOneSubItem(viewHolder, group);
        }
        else if(viewHolder instanceof AvatarHolder){
            bindAvatar(viewHolder, group);
        }
        else if(viewHolder instanceof ImageHolder){
            bindImage(viewHolder, group);
        }
    }

    private void bindHeader(RecyclerView.ViewHolder viewHolder, Group group){
        // The title is parsed as HTML into styled text. Avatar rows instead set their title as
        // plain text.
        HeaderHolder.getTitleView((HeaderHolder)viewHolder).setText(CustomViewUtils.htmlToSpanned(group.getTitle()));
    }

    private void bindSingleRow(RecyclerView.ViewHolder viewHolder, Group group){
        SingleRowHolder holder = (SingleRowHolder) viewHolder;

        // Resource id 0 means no image, so the view is hidden with GONE and the title takes its
        // space. Otherwise the drawable is loaded and the view made visible again, which matters
        // when a recycled holder was hidden before.
        if(group.getImageResourceId() != 0) {
            Drawable myImage = context.getDrawable(group.getImageResourceId());
            SingleRowHolder.getImageView(holder).setImageDrawable(myImage);
            SingleRowHolder.getImageView(holder).setVisibility(View.VISIBLE);
        }
        else{
            SingleRowHolder.getImageView(holder).setVisibility(View.GONE);
        }

        SingleRowHolder.getTitleView(holder).setText(CustomViewUtils.htmlToSpanned(group.getTitle()));
        // The row's description follows the group's; a null one clears it.
        viewHolder.itemView.setContentDescription(group.getContentDescription());
        // The position is read when the click happens, not taken from the bound index, so it stays
        // correct after rows move without being rebound.
        viewHolder.itemView.setOnClickListener((View v) -> { onSingleRowClick(holder, v); });
    }

    private void onSingleRowClick(SingleRowHolder holder, View v){
        // This can be RecyclerView.NO_POSITION (-1) while the row is being removed, and it is
        // passed to the listener unchanged.
        int position = holder.getAdapterPosition();
        listener.recyclerViewListClicked(v, position);
    }

    private void bindImage(RecyclerView.ViewHolder viewHolder, Group group){
        ImageHolder holder = (ImageHolder) viewHolder;

        // With id 0 the drawable is cleared but the view stays visible, so a recycled holder does
        // not keep showing an earlier row's picture.
        if(group.getImageResourceId() != 0)
        {
            Drawable myImage = context.getDrawable(group.getImageResourceId());
            ImageHolder.getImageView((holder)).setImageDrawable(myImage);
        }
        else
        {
            ImageHolder.getImageView((holder)).setImageDrawable(null);
        }
        // Only the image view gets the click handler here, not the whole row.
        ImageHolder.getImageView((holder)).setOnClickListener((View v) -> { onImageClick((holder), v); });
    }

    private void onImageClick(ImageHolder holder, View v){

        // Get clicked position
        int position = holder.getAdapterPosition();

        // Do callback
        listener.recyclerViewListClicked(v, position);
    }

    private void bindAvatar(RecyclerView.ViewHolder viewHolder, Group group){
        AvatarHolder holder = (AvatarHolder) viewHolder;
        // Title and subtitle are set as plain text, without HTML conversion.
        AvatarHolder.getTitleView(holder).setText(group.getTitle());
        AvatarHolder.getSubtitleView(holder).setText(group.getSubtitle());
        viewHolder.itemView.setOnClickListener((View v) -> { onAvatarClick((holder), v); });

        if(group.getImageResourceId() != 0)
        {
            Drawable myImage = context.getDrawable(group.getImageResourceId());
            AvatarHolder.getImageView((holder)).setImageDrawable(myImage);
        }
        else
        {
            AvatarHolder.getImageView((holder)).setImageDrawable(null);
        }

        viewHolder.itemView.setContentDescription(group.getContentDescription());
    }

    private void onAvatarClick(AvatarHolder holder, View v){
        listener.recyclerViewListClicked(v, holder.getAdapterPosition());
    }

    private void bindAvatarOneSubItem(RecyclerView.ViewHolder viewHolder, Group group){
        // bindAvatar first sets title, subtitle, image, click handler and description, and then
        // the one detail line is added on top.
        bindAvatar(viewHolder, group);
        AvatarOneSubItemHolder.getDetailView((AvatarOneSubItemHolder)viewHolder).setText(group.getDetail());
    }

    private void bindAvatarTwoSubItem(RecyclerView.ViewHolder viewHolder, Group group){
        // Chains through bindAvatarOneSubItem, so every field of the one-detail row is filled
        // before the second detail.
        bindAvatarOneSubItem(viewHolder, group);
        AvatarTwoSubItemHolder.getDetailTwoView((AvatarTwoSubItemHolder)viewHolder).setText(group.getDetail2());
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public int getItemViewType(int position){
        // The Group's own type selects the layout, and onBindViewHolder later picks the bind
        // method from the holder class that layout produced.
        return groups.get(position).getType();
    }

    /**
     * Returns a copy, so edits by the caller do not change the adapter's rows.
     */
    public List<Group> getGroups(){ return new ArrayList<>(groups); }
}
