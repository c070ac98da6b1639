/*
 * Form row for a switch, which keeps the SwitchCompat from its view holder so it can report the
 * checked state.
 */
package app.ui;

import android.view.ViewGroup;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;
import ca.teldelor.MobileBanking.viewmodels.forms.switch_form.SwitchRowViewHolder;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Form row backed by a {@link SwitchRowViewHolder}.
 */

public final class SwitchFormRow extends FormRow {

    private SwitchCompat switchView;

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        SwitchRowViewHolder holder= (SwitchRowViewHolder) super.createViewHolder(parent);
        // The switch is captured only here, so isChecked may be called only after createViewHolder
        // has run; a later call replaces it with the newest holder's switch.
        switchView = holder.getSwitchButton();
        return holder;
    }

    public boolean isChecked() {
        // Reads the live switch rather than a stored value.
        return switchView.isChecked();
    }

    public static final class SwitchFormRowBuilder extends FormRowBuilder {

        public SwitchFormRowBuilder() {
            row = new SwitchFormRow();
        }

        public SwitchFormRow buildRow(FormViewHolder.Builder builder) {
            return (SwitchFormRow) super.build(builder);
        }

        @Override
        public FormRow build(FormViewHolder.Builder builder) {
            return buildRow(builder);
        }
    }
}
