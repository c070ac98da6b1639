/*
 * Calls the handler's startScan callback on a click only while scanStarted is false, setting the
 * flag first so repeated clicks are ignored.
 */
package app.ui;

import android.view.View;

class ScanButtonClickListener implements View.OnClickListener {
    final ScanButtonHandler outer;

    ScanButtonClickListener(ScanButtonHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Calls callback only first time it is triggered
        if (outer.scanCallback != null && !outer.scanStarted){
            outer.scanStarted = true;
            outer.scanCallback.startScan();
        }
    }
}
