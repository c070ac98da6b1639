/*
 * RecyclerView holder that looks up a title TextView once in its constructor and fills it with a
 * RowItem's display name on each bind call.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.models.RowItem;

public class RowItemViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    public void bind(RowItem rowItem) {
        titleView.setText(rowItem.getDisplayName());
    }

    public RowItemViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(butterknife.R.id.title);
    }
}
