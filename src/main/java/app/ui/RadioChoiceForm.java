/*
 * Wraps an inflated layout holding a title and a yes/no radio group. The constructor sets the
 * title and preselects yes or no from a boolean, and isYesSelected reads the choice back.
 */
package app.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import ca.teldelor.MobileBanking.R;

public class RadioChoiceForm {
    private View view;
    private TextView titleView;
    private RadioGroup radioGroup;

    public RadioChoiceForm(View view, String str, boolean z) {
        this.view = view;
        if (view != null) {
            this.titleView = (TextView) view.findViewById(butterknife.R.id.title);
            this.radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
            RadioGroup radioGroup2 = this.radioGroup;
            if (radioGroup2 != null) {
                // True preselects yes, false preselects no, so the group always starts with one
                // answer chosen.
                radioGroup2.check(z ? R.id.yes : R.id.no);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }

    public boolean isYesSelected() {
        // True only when the checked button is yes; no or no selection gives false.
        return this.radioGroup.getCheckedRadioButtonId() == R.id.yes;
    }
}
