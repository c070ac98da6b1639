/*
 * Binds Recipient items into select_dialog_recipient rows, always showing the name and choosing
 * which contact lines appear from the recipient's notification preference.
 * SelectableArrayAdapter.getView inflates or reuses the row and calls bindView, which hands off to
 * bindRecipient.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.Recipient;

import java.util.ArrayList;

public class RecipientAdapter extends SelectableArrayAdapter<Recipient> {

  public RecipientAdapter(Context context, ArrayList<Recipient> items, Recipient selectedItem) {
    super(context, R.layout.select_dialog_recipient, items, selectedItem);
  }

  protected void bindRecipient(View convertView, Recipient item, boolean indicateSelection) {
    final TextView recipientName = (TextView) convertView.findViewById(R.id.row_recipient_name);
    final TextView recipientPhone = (TextView) convertView.findViewById(R.id.row_recipient_phone);
    final TextView recipientEmail = (TextView) convertView.findViewById(R.id.row_recipient_email);

    recipientName.setText(item.getName());

    // With no preference only the name is shown; the phone and email fields are hidden.
    if (item.getNotificationPreference() == null) {
      // Both lines are hidden on purpose because a reused row may still show them from an earlier
      // recipient.
      recipientPhone.setVisibility(View.GONE);
      recipientEmail.setVisibility(View.GONE);
      return;
    }

    // Show the contact fields that match the notification preference, hide the others
    switch (item.getNotificationPreference()) {
        // The null check above has to come first, since switching on a null enum throws
        // NullPointerException.
        case EMAIL:
            recipientEmail.setVisibility(View.VISIBLE);
            recipientEmail.setText(item.getEmailAddress());
            recipientPhone.setVisibility(View.GONE);
            break;
        case MOBILE:
            recipientPhone.setVisibility(View.VISIBLE);
            recipientPhone.setText(item.getPhoneNumber());
            recipientEmail.setVisibility(View.GONE);
            break;
        // Preferences other than EMAIL and MOBILE end up here, and both the phone and the email
        // line are shown and filled.
        default:
            recipientPhone.setVisibility(View.VISIBLE);
            recipientEmail.setVisibility(View.VISIBLE);
            recipientPhone.setText(item.getPhoneNumber());
            recipientEmail.setText(item.getEmailAddress());
            break;
    }
  }

  @Override
  protected void bindView(View convertView, Recipient item, boolean indicateSelection) {
    bindRecipient(convertView, item, indicateSelection);
  }
}
