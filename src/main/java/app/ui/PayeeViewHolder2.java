/*
 * Shows a payee's display name and account number in a selectable list row, with a check mark
 * visible only while the row is selected.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.teldelor.MobileBanking.models.api.Payee;

/**
 * Payee-specific view holder.
 */
public class PayeeViewHolder2 extends SelectableViewHolder {
    private TextView displayNameView;
    private TextView accountNumberView;
    private ImageView checkboxView;

    public PayeeViewHolder2(View itemView) {
        super(itemView);
        displayNameView = itemView.findViewById(androidx.transition.R.id.content);
        accountNumberView = itemView.findViewById(butterknife.R.id.title);
        checkboxView = itemView.findViewById(androidx.appcompat.R.id.checkbox);
    }

    @Override
    public void bind(Object t) {
        // The item is cast to Payee, so binding any other type throws ClassCastException.
        bindPayee((Payee)t);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        checkboxView.setVisibility(selected? View.VISIBLE:View.GONE);
    }

    public void bindPayee(Payee payee) {
        displayNameView.setText(payee.getDisplayName());
        accountNumberView.setText(payee.getAccountNumber());
        // Reapplies the current selection so a reused holder does not keep the check mark of the
        // item it showed before.
        checkboxView.setVisibility(selected? View.VISIBLE:View.GONE);
    }
}
