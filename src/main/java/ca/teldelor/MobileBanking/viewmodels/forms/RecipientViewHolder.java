/*
 * Builds a selectable form row for a recipient, or a placeholder row when the recipient is null.
 * create runs the base binding first, then picks the title and subtitle from the recipient's
 * notification preference, and then applies this builder's own display text. setDisplay is
 * overridden to store the text in this subclass's own field, so the base builder's display stays
 * null and buildViewHolder never shows it.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.NotificationType;
import ca.teldelor.MobileBanking.models.Recipient;

public class RecipientViewHolder extends FormViewHolder {
    public RecipientViewHolder(View itemView) {
        super(itemView);
    }

    public static class Builder extends FormViewHolder.Builder {

        private Recipient recipient;
        private String defaultText;
        private String display;


        public Builder(Recipient recipient) {
            super(R.layout.row_large_selectable);
            this.recipient = recipient;
        }

        public Builder(Recipient recipient, int layoutRes) {
            super(layoutRes);
            this.recipient = recipient;
        }

        @Override
        public Builder setDisplay(String display) {
            this.display = display;
            return this;
        }

        public Builder setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        @Override
        public FormViewHolder create(ViewGroup parent) {
            final RecipientViewHolder vh = new RecipientViewHolder(createView(parent));
            buildViewHolder(vh, parent.getContext());


            // This placeholder branch uses titleView and displayView without null checks, so
            // layouts used with a null recipient must have both.
            if (recipient == null) {
                if (vh.contentView != null) {
                    vh.contentView.setTextColor(parent.getContext().getColor(R.color.color_on_surface_variant));
                }
                vh.displayView.setVisibility(View.GONE);
                vh.titleView.setVisibility(View.GONE);
                // If defaultText is null or empty, setContent hides the content view as well.
                vh.setContent(this.defaultText);

            } else {
                vh.setContent(recipient.getName());
                // MOBILE puts the phone number in the title. BOTH puts the email in the title and
                // the phone number in the subtitle. Any other value, including null, shows only
                // the email.
                if (recipient.getNotificationPreference() != NotificationType.MOBILE) {
                    vh.setTitle(recipient.getEmailAddress());
                    if (recipient.getNotificationPreference() == NotificationType.BOTH) {
                        // The subtitle is looked up again here and used without a null check.
                        TextView subtitle = vh.itemView.findViewById(R.id.subtitle);
                        subtitle.setText(recipient.getPhoneNumber());
                        subtitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    vh.setTitle(recipient.getPhoneNumber());
                }
            }

            //Display view is optional in some layouts
            if (vh.displayView != null) {
                // A null display hides the view, even if the layout shows it by default.
                if (display != null) {
                    vh.setDisplay(display);
                } else {
                    vh.displayView.setVisibility(View.GONE);
                }

            }
            return vh;
        }


    }
}
