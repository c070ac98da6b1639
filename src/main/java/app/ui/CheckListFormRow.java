package app.ui;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.checklist_form.CheckListViewHolder;

public class CheckListFormRow extends FormRow {

    /** The checked state the row was built with. */
    boolean checked;

    @Override
    public String getValue() {
        // Returns null when the holder is not a CheckListViewHolder or nothing is selected.
        // getChecklist is read twice, so both reads must agree.
        return viewHolder instanceof CheckListViewHolder && ((CheckListViewHolder)viewHolder).getChecklist() != null ? ((CheckListViewHolder)viewHolder).getChecklist().getText() : null;
    }

    public static class CheckListFormRowBuilder extends FormRowBuilder {

        public CheckListFormRowBuilder() {
            row = new CheckListFormRow();
        }

        public CheckListFormRowBuilder applyChecked(boolean isChecked) {
            ((CheckListFormRow) row).checked = isChecked;
            return this;
        }

        /**
         * Both names set the checked state through the same path.
         */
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
