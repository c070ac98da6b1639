package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * One option of the ABM locator's filter screen that is on or off; a tap flips it before its
 * click listener runs.
 */
public class ToggleOptionView extends AppCompatCheckBox {

    public ToggleOptionView(Context context) {
        super(context);
    }

    public ToggleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
