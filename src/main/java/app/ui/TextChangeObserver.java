package app.ui;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Observable;

/**
 * Observable that turns each text edit into notifications; the 50-change limit is counted in
 * MotionSessionState and shared by all instances.
 */
final class TextChangeObserver extends Observable implements TextWatcher {

    private boolean fromUser;
    private final int sourceId;
    private int previousLength = 0;
    private boolean multiChar = false;
    private static int lastSourceId = -1;

    TextChangeObserver(int sourceId, boolean fromUser) {
        this.sourceId = sourceId;
        this.fromUser = fromUser;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // lastSourceId is static, so switching to another source resets the shared event count for
        // every observer.
        if (lastSourceId != this.sourceId) {
            MotionSessionState.eventCount = 0;
            lastSourceId = this.sourceId;
        }
        try {
            MotionSessionState.changeCount++;
            // More than one character added at once (e.g. a paste)
            this.multiChar = charSequence.length() - this.previousLength > 1;
            this.previousLength = charSequence.length();
            // After 50 changes nothing is notified any more, though multiChar and previousLength
            // keep updating.
            if (MotionSessionState.changeCount <= 50) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Batches stop once the current source has reached 9 events.
                if (MotionSessionState.eventCount < 9) {
                    try {
                        setChanged();
                        notifyObservers(new PendingBatch(Long.valueOf(uptimeMillis).longValue(), "2", this.sourceId, this.multiChar));
                    } catch (Exception e) {
                        (new Throwable[1])[0] = e;
                    }
                }
                // java.util.Observable sends nothing unless setChanged() is called before each
                // notifyObservers.
                if (UploadState.active) {
                    setChanged();
                    notifyObservers(null);
                }
            }
        } catch (Exception e) {
            (new Throwable[1])[0] = e;
            ErrorLogger.log(e);
        }
    }
}
