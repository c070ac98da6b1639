package app.ui;

import android.view.View;

/**
 * Extends RecyclerClickListener with a callback that takes a view and an int.
 */
public interface ViewPositionListener extends RecyclerClickListener {
    void onPositionChanged(View view, int i);
}
