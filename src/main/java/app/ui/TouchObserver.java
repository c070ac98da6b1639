/*
 * Wraps a window's existing callback so that every call is forwarded to it, while touch gestures
 * are first published as TouchRecord notifications to any registered Observer. dispatchTouchEvent
 * classifies each event. recordTouch then updates shared counters and flags in TouchStats and
 * MonitorState and publishes a record. The delegate always receives the event afterwards, and its
 * return value is passed back. Observers may also receive a null argument, which is sent whenever
 * MonitorState.flushRequested is set.
 */
package app.ui;

import android.os.SystemClock;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.Observable;

final class TouchObserver extends Observable implements Window.Callback {
    /**
     * The window's previous callback. Every overridden method calls it without a null check, so it
     * must be non-null.
     */
    private final Window.Callback delegate;

    TouchObserver(Window.Callback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.dispatchKeyEvent(event);
    }
    
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return delegate.onWindowStartingActionMode(callback, type);
    }
    
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }
    
    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return delegate.dispatchKeyShortcutEvent(event);
    }
    
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // ACTION_MASK strips the pointer index bits, so a second finger's down event such as
        // 0x0105 compares equal to ACTION_POINTER_DOWN (5).
        switch(action & MotionEvent.ACTION_MASK){
        case MotionEvent.ACTION_DOWN:
            event.toString();
            SystemClock.uptimeMillis();
            // Codes passed on are 1 for a move, 2 for any finger going down and 3 for any finger
            // lifting.
            recordTouch(event, 2);
            break;
        case MotionEvent.ACTION_UP:
            event.toString();
            SystemClock.uptimeMillis();
            recordTouch(event, 3);
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            event.toString();
            recordTouch(event, 2);
            break;
        case MotionEvent.ACTION_MOVE:
            event.toString();
            recordTouch(event, 1);
            break;
        case MotionEvent.ACTION_POINTER_UP:
            event.toString();
            recordTouch(event, 3);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_OUTSIDE:
        case MotionEvent.ACTION_HOVER_MOVE:
        case MotionEvent.ACTION_HOVER_ENTER:
        case MotionEvent.ACTION_HOVER_EXIT:
        // Cancel, outside and hover events are not recorded, but they still reach the delegate
        // below.
        default:
            break;
        }
        // Forwarding happens after recording whatever the action, so the window's normal touch
        // handling still runs.
        return delegate.dispatchTouchEvent(event);
    }
    
    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return delegate.dispatchTrackballEvent(event);
    }
    
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return delegate.dispatchGenericMotionEvent(event);
    }
    
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }
    
    @Override
    public final View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }
    
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }
    
    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return delegate.onPreparePanel(featureId, view, menu);
    }
    
    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }
    
    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }
    
    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }
    
    @Override
    public final void onContentChanged() {
        delegate.onContentChanged();
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    public final void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }
    
    @Override
    public final void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }
    
    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }
    
    @Override
    public final boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }
    
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }
    
    @Override
    public final void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }
    
    /**
     * Runs for every recorded action. The counters and flags update even when the per-kind cap
     * stops the notification.
     */
    private void recordTouch(MotionEvent event, int type) {
        try {
            TouchStats.touchEventCount++;
            MonitorState.touchSeen = 1;
            MonitorState.interactionSeen = 1;
            // Moves (type 1) and presses are capped separately at 50 records each
            if (type == 1 && TouchStats.moveRecordCount < 50 || type != 1 && TouchStats.pressRecordCount < 50) {
                // Observable only notifies when its changed flag is set, and notifyObservers
                // clears that flag, so setChanged is needed before each call.
                setChanged();
                // Example: a move gives TouchRecord(event, 1, 1). An up gives TouchRecord(event,
                // 0, 3), which is stored as flag 3 and type 0.
                notifyObservers(new TouchRecord(event, type == 1 ? 1 : 0, type));
            }
            if (MonitorState.flushRequested) {
                setChanged();
                // A null argument signals a flush request, so observers must check for null before
                // casting to TouchRecord. It is sent on each recorded touch while the flag stays
                // set.
                notifyObservers(null);
            }
        } catch (Exception e) {
            // Observers run synchronously, so any failure, including one thrown by an observer, is
            // reported and swallowed here, and dispatchTouchEvent still forwards the event.
            ErrorReporter.report(e);
        }

    }
    
    @Override
    public final void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }
}
