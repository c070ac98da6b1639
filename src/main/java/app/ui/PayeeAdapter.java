/*
 * Shows payee names as single-line rows in a RecyclerView with the row image hidden, and reports
 * taps on a name to the RecyclerClickListener with the row's current adapter position. The adapter
 * owns a copy of the payee list, which clear empties before telling the RecyclerView to redraw.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.api.PayeeDetails;

import java.util.ArrayList;

public class PayeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecyclerClickListener listener;
    private ArrayList<PayeeDetails> payees;

    public PayeeAdapter(RecyclerClickListener listener, ArrayList<PayeeDetails> payees) {
        this.payees = new ArrayList<PayeeDetails>(payees);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout
        View view = inflater.inflate(R.layout.row_single, parent, false);
        return new PayeeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        String payee = payees.get(i).getName();
        PayeeAdapter.PayeeViewHolder2 accountViewHolder = ((PayeeAdapter.PayeeViewHolder2) holder);
        accountViewHolder.getNameView().setText(payee);

        // Only the name text view is clickable, not the whole row; the listener is replaced on
        // each bind because holders are recycled.
        accountViewHolder.getNameView().setOnClickListener(view -> onRowClicked(holder, view));
    }

    private void onRowClicked(final RecyclerView.ViewHolder holder, View view) {
        // The position may be RecyclerView.NO_POSITION (-1) once the row is gone, for example just
        // after clear, and is passed on as is.
        listener.recyclerViewListClicked(view, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return payees.size();
    }

    public void clear() {
payees.clear();
// notifyDataSetChanged makes the RecyclerView drop the rows it already shows; only the adapter's
// copy is cleared, not the caller's list.
notifyDataSetChanged();    }


    class PayeeViewHolder2 extends RecyclerView.ViewHolder {


        private TextView nameView;

        PayeeViewHolder2(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(butterknife.R.id.title);
            View imageView = itemView.findViewById(R.id.image_view);
            imageView.setVisibility(View.GONE);
        }

        TextView getNameView() {
            return nameView;
        }        }
}
