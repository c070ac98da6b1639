package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Generic delegation to handle a view {@link View.OnClickListener#onClick(View)} action.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Handler to forward events.
     */
    final ClickHandler mHandler;

    /**
     * Index to provide back.
     */
    final int mIndex;

    /**
     * Constructor.
     * @param handler to forward to
     * @param index of the item to click
     */
    public ClickDispatcher(@NonNull ClickHandler handler, int index) {
        mHandler = handler;
        mIndex = index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        // The fixed index lets one handler tell several click sources apart. The clicked view is
        // forwarded unchanged.
        mHandler.onClick(mIndex, view);
    }

    /**
     * Implemented by bindings to handle a click by its index.
     */
    public interface ClickHandler {
        /**
         * Called for a click on the view.
         * @param index of the click
         * @param view that was clicked on
         */
        void onClick(int index, @NonNull View view);
    }
}
