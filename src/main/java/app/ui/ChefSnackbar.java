package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * The short confirmation bar shown once a change is saved (the auto-sweep settings): the check
 * mark of SnackbarView at the bottom of the screen, gone after a short time.
 */
public final class ChefSnackbar extends BaseTransientBottomBar<ChefSnackbar> {

    private ChefSnackbar(ViewGroup parent, SnackbarView content) {
        super(parent, content, content);
    }

    public static ChefSnackbar make(View view) {
        ViewGroup parent = parentOf(view);
        ChefSnackbar snackbar = new ChefSnackbar(parent, new SnackbarView(parent.getContext()));
        snackbar.setDuration(LENGTH_SHORT);
        return snackbar;
    }

    /** The nearest coordinator layout above the view, else the window's content frame. */
    private static ViewGroup parentOf(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return fallback != null ? fallback : (ViewGroup) view;
    }
}
