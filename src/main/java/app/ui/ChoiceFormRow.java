/*
 * Form row that lets the user pick one string from a dialog list. The Builder stores a listener
 * and an adapter, lets the base builder produce the row, then copies both onto it. When an adapter
 * is set, tapping the row opens a choice dialog over that adapter. Picking an entry sets it as the
 * row content, passes it to the listener and closes the dialog.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public class ChoiceFormRow extends FormRow {

    static public class Builder extends FormRow.FormRowBuilder {

        public Builder () {
            row = new ChoiceFormRow();
        }

        public Builder listener(ChoiceListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder adapter(StringSelectAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        private ChoiceListener listener;
        private StringSelectAdapter adapter;

        @Override
        public FormRow build(FormViewHolder.Builder viewHolderBuilder) {
            // The cast holds only if the base build returns the ChoiceFormRow created in this
            // Builder's constructor.
            ChoiceFormRow row = (ChoiceFormRow) super.build(viewHolderBuilder);
            row.listener = this.listener;
            row.adapter = adapter;
            return row;
        }

    }

    private ChoiceListener listener;
    private StringSelectAdapter adapter;

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        FormViewHolder holder = super.createViewHolder(parent);
        // Without an adapter no click handler is attached, so the row never opens a dialog.
        if (adapter != null) {
            View itemView = holder.itemView;
            // Clicks go to the inner container view when the layout has one, and to the whole item
            // view otherwise.
            if (itemView.findViewById(R.id.container) != null) {
                itemView = itemView.findViewById(R.id.container);
            }
            final Context context = itemView.getContext();
            itemView.setOnClickListener(view -> ChoiceFormRow.this.showDialog(context, view));
        }
        return holder;
    }

    private void showDialog(Context context, View view) {
        new AlertDialogBuilder(context)
                .setChoiceAdapter(adapter, this::onChoiceSelected)
                .create()
                .show();
    }

    /**
     * which is the tapped position in the adapter. The content is set before the listener is
     * called, and the dialog is dismissed only after both steps.
     */
    private void onChoiceSelected(DialogInterface dialog, int which) {
        String selected = adapter.getItem(which);
        setContent(selected);

        if (listener != null) {
            listener.onChoiceChanged(selected);
        }

        dialog.dismiss();
    }

    public static interface ChoiceListener {
        void onChoiceChanged(String selected);
    }
}
