/*
 * Calls the handler's cancel callback on a click only while cancelPending is false, setting the
 * flag first so repeated clicks are ignored.
 */
package app.ui;

import android.view.View;

class CancelButtonClickListener implements View.OnClickListener{
    final CancelButtonHandler outer;

    CancelButtonClickListener(CancelButtonHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Calls callback only first time it is triggered
        if (outer.cancelCallback != null && !outer.cancelPending){
            outer.cancelPending = true;
            outer.cancelCallback.cancel();
        }
    }
}
