/*
 * Passes each message delivered on the given looper back to the owning MessengerClient through its
 * static accessor, so the client handles replies on that looper's thread.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;

final class IpcHandler extends Handler2 {
    final MessengerClient client;

    IpcHandler(MessengerClient messengerClient, Looper looper) {
        super(looper);
        this.client = messengerClient;
    }

    @Override
    public final void handleMessage(Message message) {
        MessengerClient.access$1000(this.client, message);
    }
}
