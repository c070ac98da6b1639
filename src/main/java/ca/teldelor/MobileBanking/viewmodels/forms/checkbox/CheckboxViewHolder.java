/*
 * Wraps a form row whose layout holds a CheckBox with id checkbox and a TextView with id title,
 * and exposes the box's checked state and the title view to callers. The Builder only inflates the
 * given layout and runs the base buildViewHolder.
 */
package ca.teldelor.MobileBanking.viewmodels.forms.checkbox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

public class CheckboxViewHolder extends FormViewHolder {
    private CheckBox checkBox;
    private TextView titleView;

    public CheckboxViewHolder(View view) {
        super(view);
        checkBox = view.findViewById(R.id.checkbox);
        titleView = view.findViewById(R.id.title);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public static class Builder extends FormViewHolder.Builder {
        public Builder(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Unboxes with intValue, so a null id throws NullPointerException before the base
         * constructor runs.
         */
        public Builder(Integer layoutResId) {
            super(layoutResId.intValue());
        }

        @Override
        public CheckboxViewHolder create(ViewGroup parentView) {
            View view = createView(parentView);

            CheckboxViewHolder viewHolder = new CheckboxViewHolder(view);
            buildViewHolder(viewHolder, parentView.getContext());

            return viewHolder;
        }
    }
}
