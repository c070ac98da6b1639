package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The box holding the access card and password fields of the login layout; the binding names only its type. */
public class InputContainerView extends ConstraintLayout {

    public InputContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
