package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row that holds the date buttons of a filter screen (fragment_account_filters). */
public class ButtonsLayout extends LinearLayout {
    public ButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
