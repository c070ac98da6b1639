/*
 * Runs a callback when a frame holds exactly one change going from state 0 to 1 with an id
 * different from the last one recorded. Any other frame, a consumed frame, or reset() sets the
 * recorded id back to -1.
 */
package app.ui;

import app.ui.dtM;
import app.ui.dts;
import app.ui.duK;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Executes the given 'action' once the upstream's value has changed
 */
public final class ThrottledAction implements FrameListener2 {
    public static final int DEFAULT_VALUE = 0;

    private final Function0<Unit> action;
    /**
     * Created with -1, the same value setValue uses to clear the recorded id.
     */
    private final dtM state = duK.RemoteActionCompatParcelizer(-1);

    public ThrottledAction(Function0<Unit> action) {
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    private void setValue(int value) {
        this.state.read(value);
    }

    public final int currentValue() {
        return ((dts) this.state).MediaBrowserCompatCustomActionResultReceiver();
    }

    @Override
    public void onFrame(FrameEvent frameEvent) {
        // Frames with zero or several changes clear the id, so the next single rising change fires
        // again.
        if (frameEvent.getChanges().size() != 1) {
            this.setValue(-1);
        } else {
            // current state must be 1 and previous state 0
            boolean condition = (BitUtils.getState(frameEvent.
                    getChanges().getCurrent(0)) == 1)
                    && (BitUtils.getState(frameEvent.getChanges().
                    getPrevious(0)) == 0);

            if (condition && !frameEvent.isConsumed()) {
                int value = BitUtils.getId(frameEvent.
                        getChanges().getCurrent(0));

                // Example: two rising changes with id 5 and nothing between them fire once; a
                // frame between them that sets -1 lets the second fire too.
                if (this.currentValue() != value) {
                    this.action.invoke();
                    // Recorded only after the action returns, so an exception from the action
                    // leaves the old id in place.
                    this.setValue(value);
                }
            } else {
                this.setValue(-1);
            }
        }
    }

    public final void reset() {
        this.setValue(-1);
    }
}
