package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.checklist_form.CheckListViewHolder;

public class CheckListFormRow extends FormRow {

    @Override
    public String getText() {
        // Returns null when the holder is not a CheckListViewHolder or nothing is selected.
        // getSelectedItem is read twice, so both reads must agree.
        return viewHolder instanceof CheckListViewHolder && ((CheckListViewHolder)viewHolder).getSelectedItem() != null ? ((CheckListViewHolder)viewHolder).getSelectedItem().getText() : null;
    }

    public static class CheckListFormRowBuilder extends FormRowBuilder {

        public CheckListFormRowBuilder() {
            row = new CheckListFormRow();
        }

        public CheckListFormRowBuilder applyChecked(boolean isChecked) {
            row.setChecked(isChecked);
            return this;
        }

        /**
         * Both names set the checked state through the same path.
         */
        @Override
        public FormRowBuilder setChecked(boolean isChecked) {
            return applyChecked(isChecked);
        }

        public CheckListFormRow buildCheckList(FormViewHolder.Builder builder) {
            return (CheckListFormRow) super.build(builder);
        }

        @Override
        public FormRow build(FormViewHolder.Builder builder) {
            return buildCheckList(builder);
        }
    }
}
