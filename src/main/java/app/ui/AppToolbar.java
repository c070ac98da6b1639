package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.MaterialToolbar;

/** The toolbar of the sign-in screens. */
public class AppToolbar extends MaterialToolbar {
    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
