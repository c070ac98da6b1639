/*
 * Calls the handler's retry callback on a click only while retryPending is false, setting the flag
 * first so repeated clicks are ignored.
 */
package app.ui;

import android.view.View;

class RetryButtonClickListener implements View.OnClickListener {
    final RetryButtonHandler outer;

    RetryButtonClickListener(RetryButtonHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Calls callback only first time it is triggered
        if (outer.retryCallback != null && !outer.retryPending){
            outer.retryPending = true;
            outer.retryCallback.retry();
        }
    }
}
