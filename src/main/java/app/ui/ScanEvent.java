/*
 * Event whose value BarcodeDecoder.onEvent passes on as the scan level.
 */
package app.ui;

public class ScanEvent {
    public final int value;

    public ScanEvent(int value) {
        this.value = value;
    }
};
