/*
 * Calls the handler's showHelp callback on a click only while helpPending is false, setting the
 * flag first so repeated clicks are ignored.
 */
package app.ui;

import android.view.View;

class HelpButtonClickListener implements View.OnClickListener {
    final HelpButtonHandler outer;

    HelpButtonClickListener(HelpButtonHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Calls callback only first time it is triggered
        if (outer.helpCallback != null && !outer.helpPending){
            outer.helpPending = true;
            outer.helpCallback.showHelp();
        }
    }
}
