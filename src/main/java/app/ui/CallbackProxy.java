/*
 * Delivers one result to a listener. deliver passes the listener to the subclass's dispatch, then
 * marks the proxy as used and unregisters it. Unregistering clears the listener and removes the
 * proxy from a list owned by the client.
 */
package app.ui;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

public abstract class CallbackProxy {
    final ClientBase client;
    private Object listener;
    private boolean reused;

    public CallbackProxy(final ClientBase client, final Object listener) {
        this.client = client;
        this.listener = listener;
        this.reused = false;
    }

    protected abstract void dispatch(Object obj);

    protected abstract void dispatch();

    public final void clear() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public final void deliver() {
        Object obj;
        // The listener is read under the lock but dispatched outside it, so a slow callback holds
        // no lock. A second deliver logs a warning and then finds the listener already null, so
        // nothing is dispatched.
        synchronized (this) {
            obj = this.listener;
            if (this.reused) {
                LogInstrumentation.w("GmsClient", "Callback proxy " + this.toString() + " being reused. This is not safe.");
            }
        }
        if (obj != null) {
            dispatch(obj);
        }
        synchronized (this) {
            this.reused = true;
        }
        unregister();
    }

    public final void unregister() {
        this.clear();
        synchronized ((ArrayList) ClientBase.resolve(new Object[]{this.client}, 2067433940, -2067433940, (int) System.currentTimeMillis())) {
            ((ArrayList) ClientBase.resolve(new Object[]{this.client}, 2067433940, -2067433940, (int) System.currentTimeMillis())).remove(this);
        }
    }
}
