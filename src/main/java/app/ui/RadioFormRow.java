/*
 * Form row whose value is the current selection in a RadioViewHolder.
 */
package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.radio_form.RadioViewHolder;

public class RadioFormRow extends FormRow {

    public static class RadioFormRowBuilder extends FormRowBuilder {
        public RadioFormRowBuilder() {
            row = new RadioFormRow();
        }

        public RadioFormRow buildRadio(FormViewHolder.Builder builder) {
            return (RadioFormRow) super.build(builder);
        }

        @Override
        public FormRow build(FormViewHolder.Builder builder) {
            return buildRadio(builder);
        }
    }

    public String getSelection() {
        // Casts without a check, so unlike getSelectedValue it needs the holder to be a
        // RadioViewHolder.
        return ((RadioViewHolder)viewHolder).getValueAtPosition();
    }

    public String getSelectedValue() {
        // Returns null instead of failing when the holder is absent or of another type, and
        // getValue passes that null on.
        return viewHolder instanceof RadioViewHolder ? ((RadioViewHolder)viewHolder).getSelectedValue() : null;
    }

    @Override
    public String getValue() {
        return getSelectedValue();
    }
}
