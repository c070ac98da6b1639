/*
 * Backs a form row built around a RadioGroup, tracking the checked button both by its label and by
 * its index among the group's children. The Builder inflates the layout, runs buildViewHolder,
 * then stores the value list, checks the default position and finally installs any outside
 * listener. getValueAtPosition looks the index up in the stored value list, which is kept apart
 * from the buttons' own labels.
 */
package ca.teldelor.MobileBanking.viewmodels.forms.radio_form;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RadioViewHolder extends FormViewHolder {

    private RadioGroup radioGroup;
    private List<String> values;
    private RadioGroup.OnCheckedChangeListener changeListener;
    private Integer selectedPosition;
    private String selectedValue;
    private View view;

    public RadioViewHolder(View view) {
        super(view);
        this.view = view;
        radioGroup = view.findViewById(R.id.radio_group);
        // Each check change goes through onRadioChecked, which keeps selectedValue and
        // selectedPosition in step with the group.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChecked(view, group, checkedId);
        });
    }

    /**
     * Finds the button under the row root by its id; the index counts only direct children of
     * radioGroup, so it matches getChildAt positions used by setSelectedPosition.
     */
    private void onRadioChecked(View view, RadioGroup group, int checkedId) {
        RadioButton radio = view.findViewById(checkedId);
        selectedValue = radio.getText().toString();
        selectedPosition = radioGroup.indexOfChild(radio);
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * A null position is ignored. An index with no child, such as 5 in a group of 3 buttons, is
     * still stored in selectedPosition but checks nothing, because getChildAt returns null.
     */
    public void setSelectedPosition(Integer position) {
        if (position == null) {
            return;
        }

        this.selectedPosition = position;

        RadioButton radio = (RadioButton) radioGroup.getChildAt(position);
        if (radio != null) {
            radioGroup.check(radio.getId());
        }
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setTopPadding(int top) {
        view.setPadding(view.getPaddingStart(), top, view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * RadioGroup holds a single listener, so a non-null listener replaces the one set in the
     * constructor, and selectedValue and selectedPosition then change only through
     * setSelectedPosition; null keeps the constructor's listener.
     */
    public void setCheckedListener(RadioGroup.OnCheckedChangeListener changeListener) {
        this.changeListener = changeListener;
        if (this.changeListener != null) {
            radioGroup.setOnCheckedChangeListener(this.changeListener);
        }
    }

    /**
     * Maps the index into the stored values: with values [A, B], position 1 gives B, while
     * position 2 or no selection gives null.
     */
    public String getValueAtPosition() {
        if (selectedPosition == null || selectedPosition >= values.size()) {
            return null;
        }
        return values.get(selectedPosition);
    }

    public static class Builder extends FormViewHolder.Builder {
        /**
         * Defaults to 0, so the first button is checked unless setDefault(null) is called, which
         * leaves nothing checked.
         */
        private Integer defaultPosition = 0;
        private ArrayList<String> defaultValues;
        private transient RadioGroup.OnCheckedChangeListener changeListener = null;

        public Builder(int layoutResId) {
            super(layoutResId);
        }

        public RadioViewHolder.Builder setDefault(Integer default_position) {
            this.defaultPosition = default_position;
            return this;
        }

        public RadioViewHolder.Builder setChangeListener(RadioGroup.OnCheckedChangeListener changeListener) {
            this.changeListener = changeListener;
            return this;
        }

        public RadioViewHolder.Builder setDefaultValues(List<String> values) {
            defaultValues = new ArrayList<>(values);
            return this;
        }

        @Override
        public RadioViewHolder create(ViewGroup parentView) {
            View view = createView(parentView);

            RadioViewHolder viewHolder = new RadioViewHolder(view);
            buildViewHolder(viewHolder, parentView.getContext());

            viewHolder.setValues(defaultValues);
            // The default is checked before the outside listener is installed, so the check goes
            // through the constructor's listener and fills selectedValue, and the builder's
            // listener is not called for the default.
            viewHolder.setSelectedPosition(defaultPosition);
            viewHolder.setCheckedListener(changeListener);

            return viewHolder;
        }
    }
}
