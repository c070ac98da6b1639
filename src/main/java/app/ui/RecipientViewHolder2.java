/*
 * Shows a recipient's name in a selectable row, plus a phone number, an email address or both
 * depending on the recipient's notification preference, with a check mark visible only while the
 * row is selected.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.teldelor.MobileBanking.models.Recipient;

public class RecipientViewHolder2 extends SelectableViewHolder {
    private TextView nameView;
    private TextView phoneView;
    private TextView emailView;
    private ImageView checkboxView;

    public RecipientViewHolder2(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(ca.teldelor.MobileBanking.R.id.row_recipient_name);
        phoneView = itemView.findViewById(ca.teldelor.MobileBanking.R.id.row_recipient_phone);
        emailView = itemView.findViewById(ca.teldelor.MobileBanking.R.id.row_recipient_email);
        checkboxView = itemView.findViewById(ca.teldelor.MobileBanking.R.id.row_recipient_checkbox);
    }

    @Override
    public void bind(Object t) {
        // Binding an object that is not a Recipient throws ClassCastException.
        bindRecipient((Recipient)t);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        checkboxView.setVisibility(selected? View.VISIBLE:View.GONE);
    }

    public void bindRecipient(Recipient recipient) {
        // The name is set before the preference check so it is filled even when the early return
        // hides the contact views.
        nameView.setText(recipient.getName());
        // Uses the holder's current selection so a recycled row matches its state.
        checkboxView.setVisibility(selected? View.VISIBLE:View.GONE);

        // With no preference, the phone and email views are cleared and hidden.
        if (recipient.getNotificationPreference() == null) {
            phoneView.setText(null);
            emailView.setText(null);
            phoneView.setVisibility(View.GONE);
            emailView.setVisibility(View.GONE);
            return;
        }

        // MOBILE shows only the phone and EMAIL only the email; any other preference shows both.
        // Each branch sets both views' visibility, since a reused holder may still show views from
        // an earlier recipient.
        switch (recipient.getNotificationPreference()) {
            case MOBILE:
                phoneView.setVisibility(View.VISIBLE);
                phoneView.setText(recipient.getPhoneNumber());
                emailView.setVisibility(View.GONE);
                break;
            case EMAIL:
                emailView.setVisibility(View.VISIBLE);
                emailView.setText(recipient.getEmailAddress());
                phoneView.setVisibility(View.GONE);
                break;
            default:
                emailView.setVisibility(View.VISIBLE);
                phoneView.setVisibility(View.VISIBLE);
                phoneView.setText(recipient.getPhoneNumber());
                emailView.setText(recipient.getEmailAddress());
                break;
        }
    }
}
