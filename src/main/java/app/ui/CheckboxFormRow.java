package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.checkbox.CheckboxViewHolder;

public class CheckboxFormRow extends FormRow {

    /** The checked state the row was built with. */
    boolean checked;

    public boolean isChecked() {
        // With no view holder yet, the row reads as the state it was built with instead of failing.
        return viewHolder == null ? checked : ((CheckboxViewHolder)viewHolder).isChecked();
    }

    public static class CheckboxFormRowBuilder extends FormRowBuilder {

        public CheckboxFormRowBuilder() {
            row = new CheckboxFormRow();
        }

        public CheckboxFormRowBuilder applyChecked(boolean isChecked) {
            ((CheckboxFormRow) row).checked = isChecked;
            return this;
        }

        /**
         * Both names set the checked state through the same path.
         */
        public FormRowBuilder setChecked(boolean isChecked) {
            return applyChecked(isChecked);
        }

        public CheckboxFormRow buildCheckbox(FormViewHolder.Builder builder) {
            return (CheckboxFormRow) super.build(builder);
        }

        /**
         * Building always goes through buildCheckbox; the cast fails if super.build returns
         * another row type.
         */
        @Override
        public FormRow build(FormViewHolder.Builder builder) {
            return buildCheckbox(builder);
        }
    }
}
