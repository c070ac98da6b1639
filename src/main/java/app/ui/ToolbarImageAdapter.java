/*
 * Shows a list of drawable resource ids, one image per item, in the dashboard_background view of
 * the insight toolbar image layout. The list is held by reference, so getItemCount follows its
 * current size.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import java.util.ArrayList;

public class ToolbarImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Integer> images;

    public ToolbarImageAdapter(ArrayList<Integer> images) {
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insight_toolbar_image, parent, false);
        return new ToolbarImageAdapter.ToolbarImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each entry must be a valid drawable resource id; it is unboxed for setImageResource.
        Integer imageRes = images.get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.dashboard_background);
        imageView.setImageResource(imageRes);
        // Marking each bound holder non-recyclable keeps RecyclerView from reusing its view for
        // another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ToolbarImageViewHolder extends RecyclerView.ViewHolder {
        public ToolbarImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
