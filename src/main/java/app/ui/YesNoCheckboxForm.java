/*
 * Wraps an inflated layout with a title, yes and no checkboxes, and an error text. The two boxes
 * act as mutually exclusive answers: checking one unchecks the other. The callback reports whether
 * any answer is selected, not which one. isYesChecked and isNoChecked read the choice, and
 * setErrorText shows or hides a message.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;

public class YesNoCheckboxForm {
    private View view;
    private Callback2 callback;
    private TextView titleView;
    private CheckBox yesBox;
    private CheckBox noBox;
    private TextView errorView;

    public YesNoCheckboxForm(View view, String title, Callback2 callback){
        this.view = view;
        this.callback = callback;
        if (view != null) {
            this.titleView = (TextView) view.findViewById(butterknife.R.id.title);
            this.yesBox = (CheckBox) view.findViewById(R.id.yes);
            this.noBox = (CheckBox) view.findViewById(R.id.no);
            this.errorView = (TextView) view.findViewById(R.id.error_text);
            // The listeners fire on any checked change, including ones made programmatically by
            // the other listener below.
            this.yesBox.setOnCheckedChangeListener((compoundButton, checked) -> onYesChecked(callback, compoundButton, checked));
            this.noBox.setOnCheckedChangeListener((compoundButton, checked) -> onNoChecked(callback, compoundButton, checked));
            this.titleView.setText(title);
        }
    }

    private void onYesChecked(Callback2 callback, CompoundButton compoundButton, boolean checked) {
        // Checking yes while no is checked unchecks no; that fires onNoChecked with false, which
        // stays silent because yes is already checked, then the callback gets true once.
        if (checked) {
            this.noBox.setChecked(false);
            callback.onChecked(true);
        } else if (!this.noBox.isChecked()) {
            // Reports false only when both boxes end up unchecked, i.e. the user cleared their
            // answer.
            callback.onChecked(false);
        }
    }

    private void onNoChecked(Callback2 callback, CompoundButton compoundButton, boolean checked) {
        if (checked) {
            this.yesBox.setChecked(false);
            // Checking no also reports true, since the callback signals that an answer exists
            // rather than which answer.
            callback.onChecked(true);
        } else if (!this.yesBox.isChecked()) {
            callback.onChecked(false);
        }
    }

    public boolean isYesChecked() {
        return this.yesBox.isChecked();
    }

    public boolean isNoChecked() {
        return this.noBox.isChecked();
    }

    public void setErrorText(String errorText) {
        TextView textView = this.errorView;
        if (textView != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a null message hides the error
            // view entirely.
            int visibility = 0;
            if (errorText == null) {
                visibility = 8;
            }
            textView.setVisibility(visibility);
            this.errorView.setText(errorText);
        }
    }

    /**
     * Receives true when either box becomes checked and false when both are cleared.
     */
    public interface Callback2 {
        void onChecked(boolean checked);
    }
}
