/*
 * Pairs an Intent with a byte payload. The one-argument form uses an empty array, so data is not
 * null there.
 */
package app.ui;

import android.content.Intent;

public class IntentPayload {
    public final Intent intent;
    public final byte[] data;

    public IntentPayload(Intent intent, byte[] payload) {
        this.intent = intent;
        this.data = payload;
    }

    public IntentPayload(Intent intent) {
        this(intent, new byte[]{});
    }
}
