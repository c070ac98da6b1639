/*
 * Builds a form row that shows a set of labelled texts with an optional edit icon. Each call to
 * createViewHolder first copies the title, subtitle, content, message and hint out of the previous
 * CustomerDetailsViewHolder. It then asks FormRow for a new holder and writes the saved texts back
 * into it, so the texts survive when the holder is rebuilt. The Builder keeps an optional click
 * listener and attaches it only after the base build has produced the row.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ca.teldelor.MobileBanking.viewmodels.forms.CustomerDetailsViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public class CustomerDetailsRow extends FormRow {

    /**
     * Set only through the static setClickListener, which Builder.build calls. While it is null
     * the edit icon is hidden instead of wired.
     */
    private FormRow.OnClickListener clickListener;
    /**
     * Texts captured from the previous holder; a null field means nothing was captured, and the
     * new holder's own text is left alone.
     */
    private String title;
    private String subtitle;
    private String value;
    private String note;
    private String hint;

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        // The inherited viewHolder still refers to the previous holder here, and instanceof is
        // false for null. So nothing is captured until a CustomerDetailsViewHolder has been built
        // once.
        if (viewHolder instanceof CustomerDetailsViewHolder) {
            CustomerDetailsViewHolder customerDetailsViewHolder = (CustomerDetailsViewHolder) viewHolder;
            this.title = customerDetailsViewHolder.getTitle();
            this.subtitle = customerDetailsViewHolder.getSubtitle();
            this.value = customerDetailsViewHolder.getContentText();
            this.note = customerDetailsViewHolder.getMessage();
            this.hint = customerDetailsViewHolder.getHint();
        }

        // The new holder is stored back into the inherited field, so the next call can capture its
        // texts.
        viewHolder = super.createViewHolder(parent);
        if (!(viewHolder instanceof CustomerDetailsViewHolder)) {
            return viewHolder;
        }

        CustomerDetailsViewHolder customerDetailsViewHolder = (CustomerDetailsViewHolder) viewHolder;
        ImageView editIcon = customerDetailsViewHolder.getEditIcon();
        if (editIcon != null) {
            if (clickListener != null) {
                editIcon.setOnClickListener(this::onEditClicked);
            } else {
                // Without a listener the icon is removed from layout, so it takes no space and
                // shows no inert button.
                editIcon.setVisibility(View.GONE);
            }
        }

        // Each saved text is applied only when non-null, so whatever the base builder put into the
        // new holder stays when nothing was saved.
        if (subtitle != null) {
            customerDetailsViewHolder.setSubtitle(subtitle);
        }

        if (hint != null) {
            customerDetailsViewHolder.setHint(hint);
        }

        if (title != null) {
            customerDetailsViewHolder.setTitle(title);
        }

        if (note != null) {
            customerDetailsViewHolder.setMessage(note);
        }

        if (value != null) {
            customerDetailsViewHolder.setContent(value);
        }

        return viewHolder;
    }

    private void onEditClicked(View view) {
        // The index passed to the listener is this row's position in its list, or -1 when the row
        // has no list or indexOf does not find it.
        clickListener.onClick(this, getRowList() != null ? getRowList().indexOf(this) : -1);
    }

    static void setClickListener(CustomerDetailsRow row, FormRow.OnClickListener listener) {
        row.clickListener = listener;
    }

    public static class Builder extends FormRow.FormRowBuilder {

        private FormRow.OnClickListener clickListener;

        public Builder() {
            row = new CustomerDetailsRow();
        }

        public Builder setClickListener(FormRow.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        @Override
        public FormRow build(FormViewHolder.Builder viewBuilder) {
            // Relies on super.build returning the CustomerDetailsRow that the constructor placed
            // in the inherited row field.
            CustomerDetailsRow row = (CustomerDetailsRow) super.build(viewBuilder);
            FormRow.OnClickListener listener = clickListener;
            // A null listener leaves the row without one, so createViewHolder hides the edit icon.
            if (listener != null) {
                CustomerDetailsRow.setClickListener(row, listener);
            }
            return row;
        }
    }
}
