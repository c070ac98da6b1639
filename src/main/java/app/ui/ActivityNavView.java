package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The account activity screen's bar for switching between the list and the graph (activity_nav in
 * fragment_account_activity). The fragment handles its list and graph buttons itself.
 */
public class ActivityNavView extends LinearLayout {
    public ActivityNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
