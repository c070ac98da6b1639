/*
 * Forwards a click to the handler's tertiary action at most once while its actionPending flag is
 * false.
 */
package app.ui;

import android.view.View;

class ActionButtonTertiaryClickListener implements View.OnClickListener {
    final ActionButtonHandler outer;

    ActionButtonTertiaryClickListener(ActionButtonHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Calls callback only first time it is triggered
        if (outer.actionCallback != null && !outer.actionPending){
            // The flag is set before the callback, so clicks on any listener that checks this flag
            // are ignored until it is cleared.
            outer.actionPending = true;
            outer.actionCallback.tertiaryAction();
        }
    }
}
