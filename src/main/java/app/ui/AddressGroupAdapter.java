/*
 * Shows a list of nested address results in a RecyclerView, each row with the address text as
 * title, its description as subtitle and the same pin icon. The adapter keeps its own copy of the
 * list, inflates one row layout per holder and fills it on bind. Row clicks go back to the
 * RecyclerClickListener with the row's current adapter position.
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
import ca.teldelor.MobileBanking.models.api.AddressResponse;

import java.util.ArrayList;

public class AddressGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerClickListener listener;
    /**
     * Private copy made in the constructor, so later changes to the caller's list are not seen by
     * this adapter.
     */
    private ArrayList<AddressResponse.NestedAddressResponse> addresses;

    public AddressGroupAdapter(RecyclerClickListener listener, ArrayList<AddressResponse.NestedAddressResponse> addresses) {
        this.addresses = new ArrayList<>(addresses);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout
        View view = inflater.inflate(R.layout.row_group, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        AddressResponse.NestedAddressResponse address = addresses.get(i);
        AddressViewHolder addressViewHolder = ((AddressViewHolder) holder);
        addressViewHolder.getTitleView().setText(address.getText());
        addressViewHolder.getSubtitleView().setText(address.getDescription());

        // The listener is set again on every bind because holders are recycled; the lambda
        // captures the holder, not the index i, so the position is read when the click happens.
        addressViewHolder.getRowView().setOnClickListener(view -> onRowClicked(holder, view));
    }

    private void onRowClicked(final RecyclerView.ViewHolder holder, View view) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row has been
        // removed or an update is pending; the value is passed on unchecked, so the listener must
        // handle it.
        listener.recyclerViewListClicked(view, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        private final View rowView;
        private TextView titleView;
        private TextView subtitleView;
        private ImageView imageView;

        AddressViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView.findViewById(R.id.view);
            titleView = itemView.findViewById(butterknife.R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
            imageView = itemView.findViewById(R.id.image_view);
            // Set once per holder rather than on bind, since every row shows the same icon; a null
            // theme is passed to getDrawable.
            imageView.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_pin_dark, null));
        }

        TextView getTitleView() {
            return titleView;
        }

        TextView getSubtitleView() {
            return subtitleView;
        }

        View getRowView() {
            return rowView;
        }
    }
}
