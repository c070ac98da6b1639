/*
 * Lists cards, given as byte arrays, in a RecyclerView. Each row shows the card text through a
 * masking display transformation, an end drawable only when the card's flag in the selections map
 * is true, and a check mark on the card matching the selected bytes. Row taps go to the
 * ViewPositionListener as list clicks and remove-button taps as position changes, each with the
 * holder's current adapter position. Row order is the map's insertion order, fixed when the
 * adapter is built.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.teldelor.MobileBanking.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class CardSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<byte[]> cards;

    /**
     * Keyed by array identity, since byte[] does not override equals or hashCode; lookups work
     * only with the same array objects, which the cards list holds because it is filled from
     * keySet. The map is shared with the caller, so changed flags show on the next bind.
     */
    private LinkedHashMap<byte[], Boolean> cardSelections;
    private ViewPositionListener listener;
    private byte[] selected;

    public CardSelectAdapter(ViewPositionListener listener, LinkedHashMap<byte[], Boolean> selections, byte[] selected) {
        this.cardSelections = selections;
        this.cards = new ArrayList<byte[]>();
        this.cards.addAll(selections.keySet());
        this.listener = listener;
        // Copied so later changes to the caller's array do not move the check mark; selected must
        // be non-null.
        this.selected = Arrays.copyOf(selected, selected.length);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the layout
        View view = inflater.inflate(R.layout.row_card_select, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (cards == null || cards.isEmpty()) {
            return;
        }
        byte[] card = cards.get(i);
        CardSelectAdapter.CardViewHolder cardViewHolder = ((CardSelectAdapter.CardViewHolder) holder);
        cardViewHolder.getNameView().setText(new String(card));
        // The flag is unboxed, so each card's value must be non-null.
        if (!(cardSelections.get(card))) {
            cardViewHolder.getNameView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            Drawable[] d = cardViewHolder.defaultDrawables;
            // Restores the drawables captured from the layout when the holder was built; without
            // this, a recycled holder whose drawables were cleared for an unflagged card would
            // stay blank.
            cardViewHolder.getNameView().setCompoundDrawablesRelative(d[0], d[1], d[2], d[3]);
        }

        // Compares the stored text, not the masked display, re-encoded with the default charset;
        // it matches selected when the card bytes survive the new String and getBytes round trip.
        if (!(Arrays.equals(cardViewHolder.getNameView().getText().toString().getBytes(),selected))) {
            cardViewHolder.getCheckButton().setVisibility(View.GONE);
        } else {
            cardViewHolder.getCheckButton().setVisibility(View.VISIBLE);
        }


        cardViewHolder.getRowView().setOnClickListener(view -> onRowClicked(holder, view));
        cardViewHolder.getRemoveButton().setOnClickListener(view -> onRemoveClicked(holder, view));
    }

    private void onRowClicked(final RecyclerView.ViewHolder holder, View view) {
        listener.recyclerViewListClicked(view, holder.getAdapterPosition());
    }

    private void onRemoveClicked(final RecyclerView.ViewHolder holder, View view) {
        listener.onPositionChanged(view, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return cards != null ? cards.size() : 0;
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        private final View rowView;
        private ImageButton removeButton;
        private TextView nameView;
        private ImageView checkButton;
        private final Drawable[] defaultDrawables;

        CardViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView.findViewById(R.id.card_select_row);
            nameView = itemView.findViewById(R.id.card_row_name);
            nameView.setTypeface(null, Typeface.BOLD);
            nameView.setTransformationMethod(new MaskedPasswordTransformation(true));
            removeButton = itemView.findViewById(R.id.remove_button);
            checkButton = itemView.findViewById(R.id.check_button);
            defaultDrawables = nameView.getCompoundDrawablesRelative();

        }

        ImageButton getRemoveButton() {
            return removeButton;
        }

        View getRowView() {
            return rowView;
        }

        ImageView getCheckButton() {
            return checkButton;
        }

        TextView getNameView() {
            return nameView;
        }        }
}
